#!/usr/bin/env python3
"""Finds the largest set of sources that compiles: compile, drop files with errors, repeat.
Writes the excludes into pom.xml between the <excludes> markers. usage: fixpoint.py [--dry]"""
import os, re, subprocess, sys
ROOT=os.environ.get('DSTORE_ROOT',os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); os.chdir(ROOT)
cp=open(os.environ.get('DSTORE_CP','/tmp/dstore-cp.txt')).read().strip()
allsrc=[]
for d,_,fs in os.walk('src/main/java'):
    for f in fs:
        if f.endswith('.java') and not f.endswith('.2.java'): allsrc.append(os.path.join(d,f))
stubs=[os.path.join(d,f) for d,_,fs in os.walk('stubs/java') for f in fs if f.endswith('.java')]
rfiles=[os.path.join(d,f) for d,_,fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]
force=set(l.strip() for l in open('/work/tools/force-exclude.txt')) if os.path.exists('/work/tools/force-exclude.txt') else set()
excluded=set(f for f in allsrc if any(f.startswith('src/main/java/'+x) for x in force if x))
bad_stubs=set()
for it in range(40):
    inc=[f for f in allsrc if f not in excluded]+[s for s in stubs if s not in bad_stubs]+rfiles
    open('/tmp/fp.list','w').write('\n'.join(inc))
    r=subprocess.run(['javac','-J-Xmx6g','-nowarn','-proc:none','-encoding','UTF-8','-Xmaxerrs','100000','-d','/tmp/fp.out','-cp',cp,'@/tmp/fp.list'],capture_output=True,text=True)
    errs=set(m for m in re.findall(r'^(\S+\.java):\d+: error:',r.stdout+r.stderr,re.M))
    print('round',it,'included',len(inc),'error files',len(errs),flush=True)
    if not errs: break
    for e in errs:
        if e.startswith('stubs/'): bad_stubs.add(e)
        else: excluded.add(e)
    if bad_stubs and it>30: break
print('stub files with errors:',sorted(bad_stubs))
# compress to folders
def folder_all_excluded(d):
    fs=[f for f in allsrc if f.startswith(d+'/')]
    return fs and all(f in excluded for f in fs)
lines=set()
for f in sorted(excluded):
    parts=f.split('/')
    chosen=f
    for i in range(4,len(parts)):
        d='/'.join(parts[:i])
        if folder_all_excluded(d): chosen=d+'/**'; break
    lines.add(chosen[len('src/main/java/'):])
lines|=set(s[len('stubs/java/'):] for s in bad_stubs)
lines=sorted(lines)
print('excluded files',len(excluded),'of',len(allsrc),'lines',len(lines))
open('/tmp/fp.excludes','w').write('\n'.join(lines))
if '--dry' not in sys.argv:
    pom=open('pom.xml').read()
    body=''.join('            <exclude>%s</exclude>\n'%l.replace('$','?') for l in ['**/*.2.java']+lines)
    pom=re.sub(r'(<excludes>\n)(.*?)(          </excludes>)',lambda m:m.group(1)+body+m.group(3),pom,count=1,flags=re.S)
    open('pom.xml','w').write(pom)
