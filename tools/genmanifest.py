#!/usr/bin/env python3
"""Writes the <application> components of AndroidManifest.xml: every non-abstract activity, service and
receiver whose source is in the build (not excluded in pom.xml). usage: genmanifest.py"""
import os, re, fnmatch
os.chdir(os.environ.get('DSTORE_ROOT',os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
pom=open('pom.xml').read()
ex=re.findall(r'<exclude>([^<]+)</exclude>',pom.split('<excludes>')[1].split('</excludes>')[0])
def excluded(rel):
    for p in ex:
        if p.endswith('/**'):
            if rel.startswith(p[:-3]+'/'): return True
        elif fnmatch.fnmatch(rel,p) or rel==p: return True
    return False
sup={}; abstract=set(); fq={}
for root in ('src/main/java','stubs/java'):
    for d,_,fs in os.walk(root):
        for f in fs:
            if not f.endswith('.java'): continue
            p=os.path.join(d,f); rel=os.path.relpath(p,root)
            if root=='src/main/java' and (f.endswith('.2.java') or excluded(rel)): continue
            t=open(p,encoding='utf-8',errors='replace').read()
            name=f[:-5]
            if '$' in name: continue
            m=re.search(r'^(?:public\s+)?((?:abstract\s+|final\s+)*)class\s+%s\b[^{]*?\bextends\s+([\w.]+)'%re.escape(name),t,re.M)
            if m:
                sup[name]=m.group(2).split('.')[-1]
                if 'abstract' in m.group(1): abstract.add(name)
                fq[name]=rel[:-5].replace('/','.')
KINDS={'activity':{'Activity','AppCompatActivity','FragmentActivity','ActionBarActivity','ListActivity','TabActivity','PreferenceActivity'},
       'service':{'Service','IntentService'},'receiver':{'BroadcastReceiver','FacebookBroadcastReceiver'}}
def kind(n,depth=0):
    s=sup.get(n)
    if s is None or depth>20: return None
    for k,v in KINDS.items():
        if s in v: return k
    return kind(s,depth+1)
comps={'activity':[],'service':[],'receiver':[]}
for n,f in sorted(fq.items(), key=lambda x:x[1]):
    k=kind(n)
    if k and n not in abstract:
        comps[k].append(f)
launcher='com.fenreren.dstore.ui.system.SplashActivity'
lines=[]
for f in comps['activity']:
    short=f.replace('com.fenreren.dstore.','.') if f.startswith('com.fenreren.dstore.') else f
    if f==launcher:
        lines.append('        <activity android:name="%s">\n            <intent-filter>\n                <action android:name="android.intent.action.MAIN" />\n                <category android:name="android.intent.category.LAUNCHER" />\n            </intent-filter>\n        </activity>\n'%short)
    else:
        lines.append('        <activity android:name="%s" />\n'%short)
for f in comps['service']:
    lines.append('        <service android:name="%s" />\n'%(f.replace('com.fenreren.dstore.','.') if f.startswith('com.fenreren.dstore.') else f))
lines.append('        <activity android:name="com.facebook.FacebookActivity" />\n')
lines.append('        <provider\n            android:name="com.facebook.internal.FacebookInitProvider"\n            android:authorities="com.fenreren.dstore.FacebookInitProvider"\n            android:exported="false" />\n')
lines.append('        <meta-data\n            android:name="com.facebook.sdk.ApplicationId"\n            android:value="@string/facebook_app_id" />\n')
lines.append('        <provider\n            android:name="android.support.v4.content.FileProvider"\n            android:authorities="com.fenreren.dstore.provider"\n            android:exported="false"\n            android:grantUriPermissions="true">\n            <meta-data\n                android:name="android.support.FILE_PROVIDER_PATHS"\n                android:resource="@xml/file_paths" />\n        </provider>\n')
FILTERS={'com.fenreren.dstore.app.XXBroadcastReceiver':'android.net.conn.CONNECTIVITY_CHANGE',
         'com.fenreren.dstore.app.DstoreBroadcast':'android.net.conn.CONNECTIVITY_CHANGE',
         'com.fenreren.dstore.facebook.FacebookPhotoUploadReceiver':'com.facebook.platform.AppCallResultBroadcast'}
for f in comps['receiver']:
    if f in FILTERS:
        lines.append('        <receiver android:name="%s">\n            <intent-filter>\n                <action android:name="%s" />\n            </intent-filter>\n        </receiver>\n'%(f.replace('com.fenreren.dstore.','.'),FILTERS[f]))
        continue
    lines.append('        <receiver android:name="%s" />\n'%(f.replace('com.fenreren.dstore.','.') if f.startswith('com.fenreren.dstore.') else f))
m=open('src/main/AndroidManifest.xml').read()
m=re.sub(r'(android:theme="@style/AppTheme">\n)(.*?)(    </application>)',lambda x:x.group(1)+''.join(lines)+x.group(3),m,flags=re.S)
open('src/main/AndroidManifest.xml','w').write(m)
print({k:len(v) for k,v in comps.items()})
