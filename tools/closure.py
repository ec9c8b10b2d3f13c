import os,re,sys
root='/work/main/src/main/java'
files={}
for d,_,fs in os.walk(root):
    for f in fs:
        if f.endswith('.java') and not f.endswith('.2.java'):
            p=os.path.join(d,f); rel=os.path.relpath(p,root)
            fq=rel[:-5].replace('/','.')
            files[fq]=p
bypkg={}
for fq in files:
    pkg,_,n=fq.rpartition('.'); bypkg.setdefault(pkg,{})[n]=fq
def deps(fq):
    src=open(files[fq],encoding='utf-8',errors='replace').read()
    pkg=fq.rpartition('.')[0]
    out=set()
    imps=re.findall(r'^import\s+(?:static\s+)?([\w.]+)(\.\*)?\s*;',src,re.M)
    toks=set(re.findall(r'\b[A-Z]\w*',src))
    for imp,star in imps:
        if star:
            for n,f in bypkg.get(imp,{}).items():
                if n in toks: out.add(f)
        else:
            # import of class or nested
            parts=imp.split('.')
            for i in range(len(parts),0,-1):
                c='.'.join(parts[:i])
                if c in files: out.add(c); break
    for n,f in bypkg.get(pkg,{}).items():
        if n in toks and f!=fq: out.add(f)
    for m in re.findall(r'\bcom\.fenreren\.dstore(?:\.\w+)+',src):
        parts=m.split('.')
        for i in range(len(parts),0,-1):
            c='.'.join(parts[:i])
            if c in files: out.add(c); break
    return out
start=sys.argv[1:]
seen=set(); st=list(start)
while st:
    x=st.pop()
    if x in seen: continue
    seen.add(x)
    st.extend(deps(x)-seen)
from collections import Counter
c=Counter()
for s in seen:
    parts=s.split('.'); c['.'.join(parts[3:5]) if len(parts)>4 else s]+=1
print(len(seen),'of',len(files))
for k,v in sorted(c.items(),key=lambda x:-x[1]): print(v,k)
