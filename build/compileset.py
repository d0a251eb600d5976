# Rewrites the compiler's <excludes> in pom.xml: every src/main/java file that fails to compile, or that uses
# (transitively) one that fails. Run from the project root: python3 build/compileset.py
import os,re,subprocess,sys
os.chdir(os.environ.get('ROOT', os.getcwd()))
root='src/main/java'
files={}
for d,_,fs in os.walk(root):
    for f in fs:
        if f.endswith('.java'):
            p=os.path.join(d,f); files[os.path.relpath(p,root)[:-5].replace('/','.')]=p
names=set(files)
bypkg={}
for c in names:
    pk,_,sn=c.rpartition('.'); bypkg.setdefault(pk,{})[sn]=c
refs={}
for c,p in files.items():
    s=open(p,encoding='utf-8',errors='ignore').read()
    s=re.sub(r'//[^\n]*|/\*.*?\*/','',s,flags=re.S)
    out=set()
    for m in re.finditer(r'(com\.lc\.harbhmore\.[\w.]+)',s):
        n=m.group(1)
        while n and n not in names and '.' in n: n=n.rpartition('.')[0]
        if n in names: out.add(n)
    pk=c.rpartition('.')[0]
    words=set(re.findall(r'\b[A-Z]\w*\b',s))
    for sn,fq in bypkg.get(pk,{}).items():
        if sn in words: out.add(fq)
    # nested-class binding files name their outer class
    if '$' in c: out.add(c.split('$')[0])
    refs[c]=out-{c}
rev={}
for c,rs in refs.items():
    for r in rs: rev.setdefault(r,set()).add(c)
def write(excl):
    s=open('pom.xml').read()
    a=s.index('<excludes>'); b=s.index('</excludes>')
    lines=''.join('            <exclude>%s.java</exclude>\n'%files[c][len(root)+1:-5] for c in sorted(excl))
    s=s[:a]+'<excludes>\n'+lines+'          '+s[b:]
    open('pom.xml','w').write(s)
excl=set(); reason={}
for it in range(12):
    write(excl)
    r=subprocess.run(['mvn','-B','-o','compile'],capture_output=True,text=True)
    errs=set()
    for m in re.finditer(r'\[ERROR\] \S*?/src/main/java/(\S+?)\.java:',r.stdout):
        errs.add(m.group(1).replace('/','.'))
    other=[l for l in r.stdout.split('\n') if '[ERROR] /' in l and '.java' in l and '/src/main/java/' not in l]
    print('iteration',it,'errors in',len(errs),'files; other',len(other),flush=True)
    for l in other[:20]: print('  ',l)
    if not errs:
        print('BUILD', 'OK' if 'BUILD SUCCESS' in r.stdout else 'FAILED'); break
    todo=[(c,'error') for c in errs]
    while todo:
        c,why=todo.pop()
        if c in excl: continue
        excl.add(c); reason[c]=why; todo.extend((r,c) for r in rev.get(c,()))
start=subprocess.run(['git','rev-list','--max-parents=0','HEAD'],capture_output=True,text=True).stdout.split()[-1]
first=set(subprocess.run(['git','ls-tree','-r','--name-only',start,root],capture_output=True,text=True).stdout.split())
newx=[c for c in excl if files[c] not in first]
print('excluded',len(excl),'of',len(files),'; new files excluded:',sorted(newx))
