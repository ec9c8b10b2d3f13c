#!/usr/bin/env python3
"""Generates the plain resources the Java code references (R.<type>.<name>) and that no hand-written
resource file defines yet. Generated files carry GEN_MARK and are rewritten on each run; hand-written ones are
never touched. Layouts hold just the views the code looks up or binds, with the types the code casts them to, sized
and worded so that a user on a phone can see and use them.
usage: genres.py [src-root ...]   (default: /work/main/src/main/java)"""
import os, re, sys, glob, zlib, struct, hashlib, shutil
import xml.etree.ElementTree as ET
from collections import Counter, defaultdict, OrderedDict
from functools import lru_cache

ROOT = os.environ.get('DSTORE_ROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
RES = ROOT + '/src/main/res'
GEN_MARK = 'generated placeholder'
srcroots = sys.argv[1:] or [ROOT + '/src/main/java']

# ---------- existing resources (hand-written app res + AARs) ----------
def scan_res_dir(d, names, attrs_fmt=None):
    for sub in os.listdir(d) if os.path.isdir(d) else []:
        p = os.path.join(d, sub)
        base = sub.split('-')[0]
        if base == 'values':
            for f in os.listdir(p):
                fp = os.path.join(p, f)
                try:
                    txt = open(fp, encoding='utf-8', errors='replace').read()
                except Exception:
                    continue
                if GEN_MARK in txt[:300]:
                    continue
                for tag, n in re.findall(r'<(string-array|integer-array|array|string|color|dimen|style|item|attr|declare-styleable|bool|integer|plurals|eat-comment)\b[^>]*?name="([^"]+)"', txt):
                    t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    if tag == 'item':
                        m = re.search(r'<item[^>]*name="%s"[^>]*type="(\w+)"' % re.escape(n), txt) or re.search(r'<item[^>]*type="(\w+)"[^>]*name="%s"' % re.escape(n), txt)
                        if not m:
                            continue
                        t = m.group(1)
                    names[t].add(n.replace('.', '_'))
                if attrs_fmt is not None:
                    for n, rest in re.findall(r'<attr name="([^"]+)"([^>]*)>', txt):
                        attrs_fmt.add(n)
                for n in re.findall(r'@\+id/(\w+)', txt):
                    names['id'].add(n)
        else:
            for f in os.listdir(p):
                fp = os.path.join(p, f)
                if os.path.isfile(fp):
                    try:
                        head = open(fp, 'rb').read(400)
                    except Exception:
                        head = b''
                    if GEN_MARK.encode() in head:
                        continue
                    names[base].add(f.split('.')[0])
                    if f.endswith('.xml'):
                        for n in re.findall(r'@\+id/(\w+)', open(fp, encoding='utf-8', errors='replace').read()):
                            names['id'].add(n)

aar_names = defaultdict(set); aar_attrs = set()
for d in glob.glob(ROOT + '/target/aar/*/res'):
    scan_res_dir(d, aar_names, aar_attrs)
app_names = defaultdict(set)
scan_res_dir(RES, app_names)

# ---------- scan java ----------
PART_OF = [('ui/system', 'system'), ('ui/shopping', 'shopping'), ('ui/business', 'business'), ('ui/card', 'card'),
           ('ui/credit', 'credit'), ('ui/recruit', 'recruit'), ('ui/news', 'news'), ('ui/message', 'news'),
           ('ui/subscription', 'news'), ('ui/chat', 'chat'), ('ui/xmpp', 'chat'), ('xmpp', 'chat'), ('service', 'chat'),
           ('ui/setting', 'setting'), ('ui/account', 'setting'), ('ui/register', 'setting'), ('ui/gesture', 'setting'),
           ('ui/wallet', 'setting'), ('ui/paycode', 'setting'), ('ui/activitys', 'activitys'), ('ui/tourism', 'activitys'),
           ('ui/assn', 'activitys'), ('app/update', 'pieces'), ('carbon', 'pieces'), ('contact', 'shared'),
           ('country', 'shared'), ('broadcast', 'shared'), ('facebook', 'shared')]
def part_of(path):
    rel = path.split('/java/', 1)[-1].replace('com/fenreren/dstore/', '')
    for pre, p in PART_OF:
        if rel.startswith(pre + '/'):
            return p
    return 'core'

files = []
for r in srcroots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith('.java') and not f.endswith('.2.java'):
                files.append(os.path.join(d, f))
files.sort()
src = {f: open(f, encoding='utf-8', errors='replace').read() for f in files}

refs = defaultdict(OrderedDict)   # type -> name -> first part
for f in files:
    for t, n in re.findall(r'\bR\.(\w+)\.(\w+)', src[f]):
        if n not in refs[t]:
            refs[t][n] = part_of(f)

# group a screen's files: X.java, X$$ViewBinder.java, X$Inner$$ViewBinder.java -> X
def group_key(f):
    b = os.path.basename(f)[:-5]
    return os.path.join(os.path.dirname(f), b.split('$')[0])
groups = defaultdict(list)
for f in files:
    groups[group_key(f)].append(f)

def imports_of(text):
    m = {}
    for imp in re.findall(r'^import\s+([\w.]+)\s*;', text, re.M):
        m[imp.rsplit('.', 1)[1]] = imp
    return m

ANDROID_PKGS = {'View': 'android.view', 'ViewGroup': 'android.view', 'SurfaceView': 'android.view', 'TextureView': 'android.view', 'ViewStub': 'android.view',
                'WebView': 'android.webkit'}
ABSTRACT = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView', 'CompoundButton': 'CheckBox',
            'AbsSeekBar': 'SeekBar', 'AbsSpinner': 'Spinner', 'ViewAnimator': 'ViewFlipper'}
WIDGETS = set('''TextView EditText Button ImageView AdapterView ImageButton LinearLayout RelativeLayout FrameLayout ListView GridView ScrollView
HorizontalScrollView CheckBox RadioButton RadioGroup ProgressBar SeekBar RatingBar Spinner Switch ToggleButton ViewFlipper
TableLayout TableRow ExpandableListView AutoCompleteTextView CheckedTextView Chronometer DatePicker TimePicker NumberPicker
ViewSwitcher TextSwitcher ImageSwitcher VideoView Toolbar TabHost TabWidget GridLayout Space'''.split())

def fqn(typ, imps, pkg, f):
    typ = typ.split('<')[0].strip()
    typ = ABSTRACT.get(typ, typ)
    if '.' in typ and typ[0].islower():
        return typ
    outer = typ.split('.')[0]
    if outer in imps:
        full = imps[outer] + typ[len(outer):]
        return full.replace('.' + typ.split('.')[-1], '$' + typ.split('.')[-1]) if '.' in typ else full
    if typ in ANDROID_PKGS:
        return ANDROID_PKGS[typ] + '.' + typ
    if typ in WIDGETS:
        return 'android.widget.' + typ
    if os.path.exists(os.path.join(os.path.dirname(f), typ + '.java')):
        return pkg + '.' + typ
    return None

VIEWISH = re.compile(r'(View|Layout|Text|Button|Image|Bar|Box|Group|Pager|List|Grid|Spinner|Picker|Switch|Toolbar|Banner|Indicator|Edit|Tab|Scroll|Web|Flipper|Marker|Recycler|Container|Panel|Card|Chip|Check|Radio|Seek)')

def view_class_for(fq):
    """Only classes that are views can be inflated."""
    if fq is None:
        return None
    simple = fq.split('.')[-1].split('$')[-1]
    if fq.startswith('android.') and simple not in WIDGETS and simple not in ANDROID_PKGS and not fq.startswith('android.support'):
        return None
    if not VIEWISH.search(simple):
        return None
    return fq

def usage_types(text, imps, pkg, f):
    """id -> view class FQN as this file uses it"""
    out = {}
    def put(i, t):
        v = view_class_for(fqn(t, imps, pkg, f)) if t else None
        if v and i not in out:
            out[i] = v
    for i, t in re.findall(r'@Bind\(\s*R\.id\.(\w+)\s*\)\s*(?:public\s+|protected\s+|private\s+)?([\w.<>]+)\s+\w+\s*;', text):
        put(i, t)
    for t, i in re.findall(r'\(\s*([\w.<>]+)\s*\)\s*[\w.()\[\]]*?findViewById\(\s*R\.id\.(\w+)\s*\)', text):
        put(i, t)
    for t, i in re.findall(r'\b([A-Z][\w.<>]*)\s+\w+\s*=\s*[\w.()\[\]]*?findViewById\(\s*R\.id\.(\w+)\s*\)', text):
        put(i, t)
    for t, i in re.findall(r'\(\s*([\w.<>]+)\s*\)\s*\w+\.get(?:View)?\(\s*R\.id\.(\w+)\s*\)', text):
        put(i, t)
    for t, i in re.findall(r'\b([A-Z][\w.<>]*)\s+\w+\s*=\s*\w+\.getView\(\s*R\.id\.(\w+)\s*\)', text):
        put(i, t)
    for i in re.findall(r'\.(?:replace|add)\(\s*R\.id\.(\w+)\s*,', text):
        out.setdefault(i, 'android.widget.FrameLayout')
    for i in re.findall(r'\.set(?:Text|TextColor|Hint)\(\s*R\.id\.(\w+)\s*,', text):
        out.setdefault(i, 'android.widget.TextView')
    for i in re.findall(r'\.(?:set(?:ImageResource|ImageBitmap|ImageDrawable|ImageUrl|Image\w*)|loadImage)\(\s*R\.id\.(\w+)\s*,', text):
        out.setdefault(i, 'android.widget.ImageView')
    for i in re.findall(r'\.setChecked\(\s*R\.id\.(\w+)\s*,', text):
        out.setdefault(i, 'android.widget.CheckBox')
    for i in re.findall(r'\.setRating\(\s*R\.id\.(\w+)\s*,', text):
        out.setdefault(i, 'android.widget.RatingBar')
    for i in re.findall(r'\.setProgress\(\s*R\.id\.(\w+)\s*,', text):
        out.setdefault(i, 'android.widget.ProgressBar')
    return out

def nest_rules(text):
    var_id = {}
    for v, i in re.findall(r'\b(\w+)\s*=\s*[^;=]*?findViewById\(\s*R\.id\.(\w+)\s*\)', text):
        var_id[v] = i
    out = {}
    for v, c in re.findall(r'\b(\w+)\.findViewById\(\s*R\.id\.(\w+)\s*\)', text):
        if v in var_id and var_id[v] != c:
            out[c] = var_id[v]
    return out

class_group = {}
class_super = {}
for key, gfiles in groups.items():
    n = os.path.basename(key)
    class_group.setdefault(n, key)
    m = re.search(r'\bclass\s+%s\b[^{]*?\bextends\s+([\w.]+)' % re.escape(n), src.get(key + '.java', ''))
    if m:
        class_super[key] = m.group(1).split('.')[-1]

METHOD_HEAD = re.compile(r'^[ \t]*(?:@\w+\s*)*(?:(?:public|protected|private|static|final|synchronized|abstract)\s+)*[\w<>\[\],.? ]+?\s+(?!(?:if|for|while|switch|catch|synchronized)\b)(\w+)\s*\([^;{)]*\)\s*(?:throws [\w., ]+)?\s*\{', re.M)
ALWAYS_RUN = {'onCreate', 'onStart', 'onResume', 'onPostCreate', 'onContentChanged', 'setContentView', 'onCreateView',
              'onViewCreated', 'onActivityCreated', 'onAttach'}

@lru_cache(None)   # (the same class text is asked for again and again)
def method_list(text):
    """[(name, parameter list, body)] of each method declared in text, inner classes' methods on their own (read only)"""
    out = []
    for m in METHOD_HEAD.finditer(text):
        depth = 0
        i = m.end() - 1
        start = i
        while i < len(text):
            if text[i] == '{':
                depth += 1
            elif text[i] == '}':
                depth -= 1
                if depth == 0:
                    break
            i += 1
        out.append((m.group(1), re.search(r'\(([^;{)]*)\)', m.group(0)).group(1), text[start:i + 1]))
    return out

def method_bodies(text):
    """name -> the bodies of the methods of that name, joined"""
    out = {}
    for n, _, body in method_list(text):
        out[n] = out.get(n, '') + body
    return out

def ancestor_ids_used(atext, subtext):
    """ids an ancestor looks up in the methods that run for this subclass: its lifecycle methods and the ones
    the subclass calls (not the ancestor's private ones), with what those call in turn. A subclass that sets its
    content itself after super.onCreate, with no getLayoutId of its own, gets nothing of what the ancestor's
    onCreate looks up: that finds no views yet."""
    bodies = method_bodies(atext)
    early = 'getLayoutId' in bodies.get('onCreate', '') and not re.search(
        r'\bint\s+getLayoutId\s*\(\s*\)\s*\{[^}]*\bR\.layout\.', subtext)
    private = set(re.findall(r'\bprivate\s+(?:(?:static|final|synchronized)\s+)*[\w<>\[\],.? ]+?\s+(\w+)\s*\(', atext))
    def reached(first):
        seen = set()
        todo = list(first)
        while todo:
            n = todo.pop()
            if n in seen:
                continue
            seen.add(n)
            for other in bodies:
                if other not in seen and re.search(r'\b%s\s*\(' % re.escape(other), bodies[n]):
                    todo.append(other)
        return seen
    first = [n for n in bodies if n in ALWAYS_RUN or n not in private and re.search(r'\b%s\s*\(' % re.escape(n), subtext)]
    seen = reached(first)
    late = reached([n for n in first if n != 'onCreate']) if early else seen
    used = []
    for n in [b for b in bodies if b in seen]:
        for i in re.findall(r'\bR\.id\.(\w+)', bodies[n]):
            # (in the order the ancestor has them, where the subclass looks them up itself too)
            if i not in used and (n in late or re.search(r'\bR\.id\.%s\b' % i, subtext)):
                used.append(i)
    return used

def ancestors(key, name=None):
    """the groups of the superclasses of the group's class (or of its inner class name)"""
    out = []
    seen = set()
    s = class_super.get(key)
    if name and name != os.path.basename(key):
        m = re.search(r'\bclass\s+%s\b[^{]*?\bextends\s+([\w.]+)' % name, '\n'.join(src[f] for f in groups[key]))
        s = m and m.group(1).split('.')[-1]
    while s and s in class_group and s not in seen:
        seen.add(s)
        k = class_group[s]
        out.append(k)
        s = class_super.get(k)
    return out

layout_parent = defaultdict(dict)   # layout -> child id -> parent id
wrap_root = set()   # item layouts: the root wraps its content
layout_column = defaultdict(set)   # layout -> ids of the LinearLayouts the code fills with rows
layout_asks = defaultdict(dict)   # layout -> id -> what the button asks to confirm it does
layout_after = defaultdict(set)   # layout -> ids the code sets up after filling a column: below it
layout_box = defaultdict(dict)   # layout -> id -> the kind of parent whose layout params the code gives the view
layout_typed = defaultdict(set)   # layout -> ids the code gives a view class (the others are plain text views)
layout_sized = defaultdict(set)   # layout -> ids the code gives a width (x.getLayoutParams().width = ..): columns side by side
layout_bare = defaultdict(set)   # layout -> ids of values the code writes with no word (a number, "：" + a name): their id's words beside
layout_barpic = defaultdict(set)   # layout -> ids of bar pictures in the box the code wires for them
layout_banded = defaultdict(set)   # layout -> ids the code gives a height from the screen's width (p.height = width * 9 / 16): a band
layout_lit = defaultdict(dict)   # layout -> id -> the state drawable behind it (FILL: enabled, MARK: selected)
MARK = 'selected_mark'   # the picture of a mark the code selects
FILL = 'enabled_fill'   # what a button the code writes white on lies on
layout_bg = defaultdict(set)   # layout -> ids the code gives a picture as background: an icon, no word
layout_kept = defaultdict(set)   # layout -> ids whose own text shows until the code has one
layout_boxed = defaultdict(set)   # layout -> ids put in a module's box by their names
dialog_layouts = set()   # layouts a dialog shows as its content: they wrap it
layout_card = defaultdict(list)   # layout -> the picture and words the code fills one after another (a row's or header's content)
layout_closer = defaultdict(set)   # layout -> ids of the areas (bottomView) the code wires to close its popup: where their ids say
layout_chosen = set()   # item layouts whose tile the code selects and writes white: the choice on the theme colour
CHOSEN = 'chosen_fill'
card_boxes = set()   # (layout, id) of those content boxes
layout_picked = defaultdict(set)   # layout -> ids of the choices a user picks, written where their word was
layout_code = defaultdict(set)   # layout -> ids the code writes a phone's country code into
layout_resrow = defaultdict(dict)   # layout -> id -> the row whose screen's result the code writes into it
branch_boxes = set()   # ids of the boxes a branch shows with what it fills: their words keep a gap from each other

# the binder's field casts: target.x = finder.castView(view, R.id.y, "field 'x'") -> type of field x in the screen
layout_views = defaultdict(OrderedDict)   # layout -> id -> class
layout_part = {}
def body_at(text, start):
    """text from start through the brace that closes the first block opened after it"""
    i = text.index('{', start)
    depth = 0
    while i < len(text):
        depth += {'{': 1, '}': -1}.get(text[i], 0)
        if depth == 0:
            break
        i += 1
    return text[start:i + 1]

# a layout handed to another class's constructor (new SomeAdapter(ctx, R.layout.row, items)) holds the views that
# class looks up, not those of the class handing it on; inner classes count, found in their own file's group
inner_group = {}
for key, gfiles in groups.items():
    for n in re.findall(r'\bclass\s+(\w+)', '\n'.join(src[f] for f in gfiles)):
        if n != os.path.basename(key):
            inner_group.setdefault(n, key)
def class_key(key, c):
    """the group of class c as named in group key: its own package's first"""
    own = os.path.join(os.path.dirname(key), c)
    return own if own in groups else class_group.get(c)

handed = defaultdict(list)   # layout -> [(group key, class name)]
handed_away = defaultdict(set)   # group key -> the layouts it hands on
for key, gfiles in groups.items():
    for f in gfiles:
        for c, l in re.findall(r'\bnew\s+(\w+)\s*(?:<[^>()]*>)?\s*\((?:[^;()]|\([^;()]*\))*?\bR\.layout\.(\w+)', src[f]):
            own = key if re.search(r'\bclass\s+%s\b' % c, src[f]) else class_key(key, c) or inner_group.get(c)
            if own:
                handed_away[key].add(l)
                if (own, c) not in handed[l]:
                    handed[l].append((own, c))
    # an inner adapter that passes its row layout to its superclass (super(R.layout.row, data)) owns it
    text = '\n'.join(src[f] for f in gfiles)
    for m in re.finditer(r'\bclass\s+(\w+)[^;{}]*\{', text):
        if m.group(1) != os.path.basename(key):
            for l in re.findall(r'\bsuper\([^;()]*?\bR\.layout\.(\w+)', body_at(text, m.start())):
                handed_away[key].add(l)
                if (key, m.group(1)) not in handed[l]:
                    handed[l].append((key, m.group(1)))
handed_inner = {c for owners in handed.values() for k, c in owners if c != os.path.basename(k)}

def class_text(key, name):
    """a class's text without the inner classes that are handed a layout of their own"""
    text = '\n'.join(src[f] for f in groups[key])
    if name != os.path.basename(key):
        text = body_at(text, re.search(r'\bclass\s+%s\b' % name, text).start())
    for c in handed_inner - {name}:
        m = re.search(r'\bclass\s+%s\b' % c, text)
        if m:
            text = text.replace(body_at(text, m.start()), '')
    return text

def brace_spans(text):
    """(start, end) of each brace pair of text"""
    spans, opened = [], []
    for m in re.finditer(r'[{}]', text):
        if m.group() == '{':
            opened.append(m.start())
        elif opened:
            spans.append((opened.pop(), m.start()))
    return spans

def reaches(text, spans, at, p):
    """whether what runs at position at may run before p: not in an if's branch whose else holds p"""
    out = [sp for sp in spans if sp[0] <= at <= sp[1] and not sp[0] <= p <= sp[1]]
    if not out:
        return True
    end = min(out)[1]
    ends = dict(spans)
    while True:
        m = re.match(r'\s*else\s*(?:if\s*\((?:[^(){}]|\([^(){}]*\))*\)\s*)?\{', text[end + 1:])
        if not m:
            return True
        start = end + m.end()
        end = ends.get(start, len(text))
        if start <= p <= end:
            return False

INFLATE = r'(?:\(\w+\)\s*)?(?:(?:\w+|\((?:[^;()]|\([^;()]*\))*\))(?:\((?:[^;()]|\([^;()]*\))*\))?\s*\.\s*)*inflate\('
# v = LayoutInflater.from(h.getContext()).inflate(, v = ((LayoutInflater) c.getSystemService(..)).inflate(
def claims_of(text):
    """ids looked up on a view made from a layout -> those layouts (the layout its variable was last inflated from
    before the lookup, in a branch that can run first; a holder built on the view, a method handed it, a field or
    dialog that only ever holds that layout); the layouts of views that one method makes and uses alone (a row in
    its convertView among them); root ids of views the screen sets itself as click listener on, when it tests an
    id that no lookup finds; ids looked up only on dialogs another class makes"""
    claims, roots, only = {}, {}, set()
    tested = [i for i in re.findall(r'getId\(\)\s*==\s*R\.id\.(\w+)', text)
              if not re.search(r'(?:findViewById\(|findRequiredView\(\w+,|@Bind\(|@OnClick\([^)]*?)\s*R\.id\.%s\b' % i, text)]
    bodies = method_bodies(text)
    inner = {m.group(1): body_at(text, m.start()) for m in re.finditer(r'\bclass\s+(\w+)[^;{}]*\{', text)}
    all_made = defaultdict(set)   # variable -> the layouts (None: something else) it is assigned in any method
    declared = set()   # variables declared in a method (locals and parameters)
    shown_by = defaultdict(set)   # dialog variable -> the layouts set as its content
    made_by = defaultdict(set)   # variable -> whether each assignment calls another class (Dialogs.show(..), new DlgX(..))
    methods = method_list(text)
    for name, params, body in methods:
        declared.update(re.findall(r'(\w+)\s*(?:,|$)', params))
        declared.update(re.findall(r'\b[A-Z][\w.<>\[\]]*\s+(\w+)\s*[=;:,)]', body))
        # each lookup on a variable belongs to the layout of the variable's last assignment before it
        made = defaultdict(list)   # variable -> [(position, layout inflated there or None)]
        for m in re.finditer(r'\b(\w+)\s*=(?!=)', body):
            n = re.match(r'\s*%s[^;]*?\bR\.layout\.(\w+)' % INFLATE, body[m.end():])
            made[m.group(1)].append((m.start(), n and n.group(1)))
            all_made[m.group(1)].add(n and n.group(1))
            made_by[m.group(1)].add(bool(re.match(r'\s*(?:\(\w+\)\s*)?[A-Z]\w*\.\w+\(|\s*new\s+(?!(?:Dialog|AlertDialog|ProgressDialog|AppCompatDialog|BottomSheetDialog)\b)(?:Dlg\w*|\w*Dialog)\s*\(', body[m.end():]))
                                    and not re.match(r'[^;]*\binflate\(', body[m.end():]))
        # a dialog shows a layout as its content (dialog.setContentView(R.layout.x)): what is looked up on it
        for m in re.finditer(r'\b(\w+)\s*\.\s*setContentView\(\s*R\.layout\.(\w+)', body):
            made[m.group(1)].append((m.start(), m.group(2)))
            shown_by[m.group(1)].add(m.group(2))
        spans = brace_spans(body)
        for v, made_at in made.items():
            for m in re.finditer(r'\b%s\s*\.\s*findViewById\(\s*R\.id\.(\w+)|\bnew\s+(\w+)\s*\([^;()]*\b%s\b' % (v, v), body):
                l = ([l for at, l in made_at if at < m.start() and reaches(body, spans, at, m.start())] or [None])[-1]
                # a holder made on the view (new ViewHolder(convertView)) binds the ids its class names
                for i in [m.group(1)] if m.group(1) else re.findall(r'\bR\.id\.(\w+)', inner.get(m.group(2), '')):
                    if l:
                        claims.setdefault(i, set()).add(l)
        var_layout = {}
        for v, made_at in made.items():
            for at, l in made_at:
                if l:
                    var_layout[v] = l if var_layout.get(v, l) == l else None
        for v, l in var_layout.items():
            if l:
                # a method of the class handed the view (bindViews(view), bindItem(view, item)) looks up on it as this one does
                helpers = set()
                for c, args in re.findall(r'(?<![\w.])(\w+)\(((?:[^;()]|\([^;()]*\))*)\)', body):
                    args = [a.strip() for a in re.sub(r'\([^()]*\)', '()', args).split(',')]
                    m = re.search(r'\b%s\s*\(([^;(){}]*)\)\s*\{' % c, text)
                    params_c = m and [a.split()[-1] for a in m.group(1).split(',') if a.strip()]
                    if c in bodies and v in args and params_c and len(params_c) == len(args):
                        helpers.add(c)
                        for i in re.findall(r'\b%s\.findViewById\(\s*R\.id\.(\w+)' % params_c[args.index(v)], bodies[c]):
                            claims.setdefault(i, set()).add(l)
                # a view made and used in this method alone holds just what is looked up on it here (not one that
                # becomes the class's own content); so does a row an adapter's getView makes in its convertView
                if (re.search(r'\b[A-Z]\w*\s+%s\s*(?:=\s*%s|=\s*null\s*;)' % (v, INFLATE), body)
                        or re.search(r'\bView\s+%s\b' % v, params)) and not re.search(
                        r'(?<![\w.])(?:setContentView|addContentView)\(\s*%s\b' % v, body) and not any(
                        (c in bodies and c not in helpers) or c[0].isupper() or c == 'bind'
                        for c in re.findall(r'\b(\w+)\s*\([^;()]*\b%s\b[^;()]*\)' % v, body)):
                    only.add(l)
                if re.search(r'\b%s\.setOnClickListener\(\s*this\s*\)' % v, body) and len(tested) == 1:
                    roots[l] = tested[0]
    # a field that only ever holds views of one layout (a list's header, a popup's view, a dialog): what any
    # method looks up on it
    for v, ls in list(all_made.items()) + list(shown_by.items()):
        ls = shown_by.get(v, ls)
        if len(ls) == 1 and None not in ls and v not in declared:
            for i in re.findall(r'\b%s\s*\.\s*findViewById\(\s*R\.id\.(\w+)' % v, text):
                claims.setdefault(i, set()).add(next(iter(ls)))
    # a dialog another class makes and shows (d = DialogUtils.showMessageDialog(..)): what is looked up on it
    # belongs to that class's layout, where nothing else in this class looks it up
    foreign = set()
    on = r'\b%s\s*(?:\.\s*get(?:Window|DecorView)\(\s*\)\s*)*\.\s*findViewById\(\s*R\.id\.'   # (or on its window)
    for v, by in made_by.items():
        if by == {True}:
            for i in re.findall(on % v + r'(\w+)', text):
                if len(re.findall(r'\bR\.id\.%s\b' % i, text)) == len(re.findall(on % v + i + r'\b', text)):
                    foreign.add(i)
    return claims, roots, only, foreign

def content_layouts(text):
    """the layouts a class shows as its own content, on which its own lookups and bindings are made:
    setContentView(R.layout.x) or of a view inflated from x, getLayoutId(), the view onCreateView returns, an
    adapter's super(R.layout.x), a custom view's inflate(.., R.layout.x, this)"""
    out = set(re.findall(r'(?<![\w.])(?:this\.)?setContentView\(\s*(?:\(int\)\s*)?R\.layout\.(\w+)', text))
    out.update(re.findall(r'\bsuper\((?:\s*\w+\s*,)?\s*R\.layout\.(\w+)', text))
    out.update(re.findall(r'\binflate\((?:\s*[\w.()]+\s*,)?\s*R\.layout\.(\w+)\s*,\s*this\s*[,)]', text))
    for m in re.finditer(r'\bint\s+get\w*Layout\w*\s*\(\s*\)\s*\{', text):
        out.update(re.findall(r'\bR\.layout\.(\w+)', body_at(text, m.start())))
    for name, _, body in method_list(text):
        shown = re.findall(r'(?<![\w.])(?:this\.)?setContentView\(\s*(\w+)\s*[,)]', body)
        if name == 'onCreateView':
            shown += re.findall(r'\breturn\s+(\w+)\s*;', body)
            out.update(re.findall(r'\breturn\s+%s[^;]*?\bR\.layout\.(\w+)' % INFLATE, body))
        for v in shown:
            out.update(re.findall(r'\b%s\s*=\s*%s[^;]*?\bR\.layout\.(\w+)' % (v, INFLATE), body))
    return out

layout_root_id = {}   # layout -> id of its root view
layout_gone = defaultdict(set)   # layout -> ids of the views that start hidden

def shown_only(text):
    """views the code only ever shows (every setVisibility on them is View.VISIBLE): hidden until it does"""
    var = view_vars(text)
    calls = defaultdict(set)
    for i, arg in re.findall(r'findViewById\(\s*R\.id\.(\w+)\s*\)\s*\)?\s*\.setVisibility\(([^;]*?)\)\s*;', text):
        calls[i].add(arg.strip())
    for v, arg in re.findall(r'\b(\w+)\s*\.setVisibility\(([^;]*?)\)\s*;', text):
        if v in var:
            calls[var[v]].add(arg.strip())
    return {i for i, args in calls.items() if args == {'View.VISIBLE'}}

def starts_gone(text):
    """a toggle `if (flag) {a GONE; b VISIBLE} else {b GONE; a VISIBLE} flag = !flag;` on a boolean field that
    starts false runs its else branch first: the views that branch shows start hidden"""
    var_id = {v: i for i, v in re.findall(r'@Bind\(\s*R\.id\.(\w+)\s*\)\s*(?:\w+\s+)*?[\w.<>]+\s+(\w+)\s*;', text)}
    var_id.update(re.findall(r'\b(\w+)\s*=\s*[^;=]*?findViewById\(\s*R\.id\.(\w+)\s*\)', text))
    out = set()
    for body in method_bodies(text).values():
        for m in re.finditer(r'\bif\s*\(\s*(!?)(\w+)\s*\)\s*\{', body):
            start = re.search(r'\bboolean\s+%s\s*=\s*(true|false)\s*;' % m.group(2), text)
            then = body_at(body, m.start())
            rest = body[m.start() + len(then):]
            if not start or not re.match(r'\s*else\s*\{', rest) or not re.search(r'\b%s\s*=\s*!\s*%s\b' % ((m.group(2),) * 2), body):
                continue
            first = then if (start.group(1) == 'true') != bool(m.group(1)) else body_at(rest, 0)
            toggled = re.findall(r'\b(\w+)\.setVisibility\(', first)
            # views whose visibility the code also sets elsewhere keep the layout's default
            if re.search(r'\.setVisibility\(\s*View\.GONE', first) and all(text.count(v + '.setVisibility(') == 2 for v in toggled):
                out.update(var_id[v] for v in re.findall(r'\b(\w+)\.setVisibility\(\s*View\.VISIBLE', first) if v in var_id)
    return out

layout_click = defaultdict(set)   # layout -> ids the code makes clickable
layout_texted = defaultdict(set)   # layout -> ids the code writes a text into (or fills with views)
layout_mark = defaultdict(set)   # layout -> ids of the marks the code only selects (the chosen row's tick)
layout_word = defaultdict(dict)   # layout -> id -> title string of the screen a click on it opens
layout_refreshed = set()   # layouts whose screen pulls a list to refresh
page_layouts = set()   # layouts of banner pages (MZViewHolder.createView)

def view_vars(text):
    """variable -> id of the views a class keeps"""
    out = {v: i for i, v in re.findall(r'@Bind\(\s*R\.id\.(\w+)\s*\)\s*(?:\w+\s+)*?[\w.<>]+\s+(\w+)\s*;', text)}
    out.update({v: i for i, v in re.findall(r'castView\(\s*\w+\s*,\s*R\.id\.(\w+)\s*,\s*"field \'(\w+)\'"', text)})
    for v, i in re.findall(r'\b(\w+)\s*=\s*[^;=]*?(?:findViewById|getView)\(\s*R\.id\.(\w+)\s*\)', text):
        out.setdefault(v, i)
    return out

def boxed_views(text):
    """id -> RelativeLayout, FrameLayout or AppBarLayout: the views the code gives layout params of that kind
    (v.setLayoutParams(new RelativeLayout.LayoutParams(..)), (FrameLayout.LayoutParams) v.getLayoutParams()), which
    their parent must take; each gets a parent of that kind of its own (the screen's AppBarLayout, where it has one)"""
    var = view_vars(text)
    made = dict((p, k) for k, p in re.findall(r'\b(RelativeLayout|FrameLayout|AppBarLayout)\.LayoutParams\s+(\w+)\s*=\s*new\s+\1\.LayoutParams\b', text))
    found = re.findall(r'\b(\w+)\s*\.\s*setLayoutParams\(\s*new\s+(RelativeLayout|FrameLayout|AppBarLayout)\.LayoutParams\b', text)
    found += [(v, k) for k, v in re.findall(r'\(\s*(RelativeLayout|FrameLayout|AppBarLayout)\.LayoutParams\s*\)\s*(\w+)\s*\.\s*getLayoutParams\(', text)]
    found += [(v, made[p]) for v, p in re.findall(r'\b(\w+)\s*\.\s*setLayoutParams\(\s*(\w+)\s*\)', text) if p in made]
    return {var[v]: k for v, k in found if v in var}

def clicks_and_texts(text):
    """ids the code makes clickable (binder listener, @OnClick, setOnClickListener); ids it writes a text into
    (or fills with views of its own)"""
    var = view_vars(text)
    clicked = set(re.findall(r'findRequiredView\(\s*\w+\s*,\s*R\.id\.(\w+)\s*,\s*"[^"]*\bmethod \'', text))
    for ids in re.findall(r'@OnClick\(([^)]*)\)', text):
        clicked.update(re.findall(r'R\.id\.(\w+)', ids))
    clicked.update(re.findall(r'\.(?:setOnClickListener|addOnClickListener)\(\s*R\.id\.(\w+)', text))
    clicked.update(re.findall(r'(?:findViewById|getView)\(\s*R\.id\.(\w+)\s*\)\s*\)?\s*\.setOnClickListener\(', text))
    clicked.update(var[v] for v in re.findall(r'\b(\w+)\s*\.\s*setOnClickListener\(', text) if v in var)
    texted = set(re.findall(r'\.set(?:Text|Hint)\(\s*R\.id\.(\w+)', text))
    texted.update(re.findall(r'findViewById\(\s*R\.id\.(\w+)\s*\)\s*\)\s*\.set(?:Text|Hint)\(', text))
    texted.update(var[v] for v in re.findall(r'\b(\w+)\s*\.\s*(?:setText|setHint|append|getLeftTextView\(\)\s*\.\s*setText|addView|removeAllViews)\(', text) if v in var)
    return clicked, texted

def columns(text):
    """ids of the views the code fills with rows it inflates from a layout (itemLayout.addView(row)): a column"""
    var = view_vars(text)
    rows = set(re.findall(r'\b(\w+)\s*=\s*%s[^;]*?\bR\.layout\.' % INFLATE, text))
    added = re.findall(r'\b(\w+)\s*\.\s*addView\(\s*(\w+)\s*[,)]', text)
    # (or with views it makes itself one after another: a menu's title, its line, its items)
    made, n = set(re.findall(r'\b(\w+)\s*=\s*new\s+(?:\w*View|\w*Text\w*)\s*\(', text)), Counter(v for v, r in added)
    return {var[v] for v, r in added if v in var and (r in rows or r in made and n[v] > 1)}

def set_up_after(text, column):
    """ids of the views a method sets up only after it has filled a column (a menu's Cancel after its items)"""
    var = view_vars(text)
    out = set()
    for _, _, body in method_list(text):
        filled = [m.start() for v in var if var[v] in column for m in [re.search(r'\b%s\s*\.\s*addView\(' % v, body)] if m]
        for w in var:
            used = var[w] not in column and re.search(r'\b%s\s*\.\s*\w+\(' % w, body)
            if used and any(used.start() > f for f in filled):
                out.add(var[w])
    return out

TITLE = re.compile(r'(?:(?<![\w.])(?:topbarTitle\w*|title(?:Text|Txt|Tv|View)?|mainTitle)\s*\.\s*setText'
                   r'|\b(?:setTopBarTitleRes|setTitleText|setTitle|setTransparentTitleRes))\(\s*(?:getString\(\s*)?R\.string\.(\w+)')
def click_block(text, i):
    """the code a click on view i runs: its case, or its if's branch"""
    m = re.search(r'\bcase\s+R\.id\.%s\s*:((?:(?!\bcase\s+R\.id\.|\bbreak\s*;|\bdefault\s*:).)*)' % i, text, re.S)
    if m:
        block = m.group(1)
    else:
        m = re.search(r'\bif\s*\([^{;]*getId\(\)\s*==\s*R\.id\.%s\b[^{;]*\{|@OnClick\(\s*R\.id\.%s\s*\)[^{;]*\{' % (i, i if i.startswith('topbar_') else '$^'), text)   # (a bar's own handler)
        if not m:
            return None
        block = body_at(text, m.start())
    return block

VALUE_ID = re.compile(r'(^|_)(tell?|phone|mobile|salary|experience|edu|traffic_\w+|introduction|applynumber|paytype|switch(no|time)|birthday|sex|price|paid|area)(_|$)', re.I)

def card_run(text, var):
    """the longest run of views a method fills one statement after another (texts, a loaded picture) with a picture in it:
    a row's or header's picture and words"""
    best = []
    for _, _, body in method_list(text):
        run = []
        for st in re.split(r'([;{}])', re.sub(r'//[^\n]*|/\*.*?\*/', '', body, flags=re.S)) + ['}']:
            m = re.match(r'\s*(?:(\w+)\s*\.\s*setText\((?!\s*R\.id\.)|\w+\s*\.\s*setText\(\s*R\.id\.(\w+)\s*,(?!\s*"[:：])|[\w.]*load\w*\(\s*(?:\(\w+\)\s*)?'
                         r'(?:\w+\.getView\(\s*R\.id\.(\w+)\s*\)|(\w+))\s*,)', st)
            i = m and (var.get(m.group(1) or m.group(4)) or m.group(2) or m.group(3))
            if i and not re.search(r'setText\(\s*"[:：]', st):
                run.append((i, bool(m.group(3) or m.group(4))))
            elif st.strip() and st != ';':
                if any(pic for _, pic in run) and len(run) > 2 and len(run) >= len(best):
                    best = [i for i, pic in sorted(run, key=lambda r: not r[1])]
                run = []
    return best

def closes_popup(key, text):
    """ids of the views (bottomView) whose click listener dismisses the popup they lie in"""
    var = view_vars(text)
    out = set()
    for m in re.finditer(r'\b(\w+)\s*\.\s*setOnClickListener\(\s*new\s+([\w.]+)\s*\(', text):
        c = m.group(2).split('.')[-1]
        k = class_key(key, c)
        body = body_at(text, m.end()) if c == 'OnClickListener' else '\n'.join(src[f] for f in groups.get(k, [])) if k else ''
        if var.get(m.group(1)) and re.match(r'bottom_?view$', var[m.group(1)], re.I) and re.search(r'dismiss', body, re.I):
            out.add(var[m.group(1)])
    return out

def opened_title(key, text, i):
    """the title string of the screen that a click on view i opens (its case, and the methods that case calls)"""
    block = click_block(text, i)
    if block is None:
        return None
    bodies = method_bodies(text)
    block += ''.join(bodies.get(c, '') for c in re.findall(r'(?<![\w.])(\w+)\(\s*\)', block))
    for c in re.findall(r'\b([A-Z]\w*Activity)\b(?:\.class|\.start\w*\(|\.launch\()', block):
        k = class_key(key, c)
        titles = set(TITLE.findall(src.get(k + '.java', ''))) if k else set()
        # (a screen that picks its title by how it is opened names none, nor one whose title other screens share and whose
        # name it does not hold: NewsCommentActivity titled business_title, "商家")
        if len(titles) == 1 and (TITLE_USES[next(iter(titles))] == 1 or set(next(iter(titles)).split('_')) & set(
                re.sub(r'(?<=[a-z])(?=[A-Z])', '_', c).lower().split('_'))):
            return titles.pop()
    return None

# views the code gives a picture as their background (v.setBackgroundResource(R.drawable.x)), also through a method that
# takes the view (showWebLink(type, findViewById(R.id.x))) or one that passes its own (showSkipButton: topbar_skip_btn)
TITLE_USES = Counter(t for k in groups for t in set(TITLE.findall('\n'.join(src[f] for f in groups[k]))))
METHODS = {f: method_list(src[f]) for f in files}   # each file's methods, parsed once
HANDED = re.compile(r'\b(\w+)\(\s*[^;()]*?findViewById\(\s*R\.id\.(\w+)')   # m(.., findViewById(R.id.x)): m is handed x
BG_METHODS = {n for ms in METHODS.values() for n, params, body in ms
              if any(re.search(r'\b%s\s*\.\s*setBackgroundResource\(' % v, body) for v in re.findall(r'\bView\s+(\w+)', params))}
BG_BY = defaultdict(set)   # method -> the ids it hands to one of those
for ms in METHODS.values():
    for n, params, body in ms:
        for m, i in HANDED.findall(body):
            if m in BG_METHODS:
                BG_BY[n].add(i)
BG_FIELDS = set()   # (screen class, field) a helper gives an icon as background through the screen
for t in src.values():
    for a, v, d in re.findall(r'\b(\w*[aA]ctivity)\s*\.\s*(\w+)\s*\.\s*setBackground(?:Resource|Drawable)?\([^;]*?\bR\.drawable\.(\w+)', t):
        c = re.search(r'\b([A-Z]\w*)\s+%s\s*[;=,)]' % a, t)
        if c and not re.search(r'shape|bg|bk|btn|button|selector', d):
            BG_FIELDS.add((c.group(1), v))
def backed_by_picture(text, name):
    out = set(re.findall(r'findViewById\(\s*R\.id\.(\w+)\s*\)\s*\)?\s*\.\s*setBackgroundResource\(\s*R\.drawable', text))
    out.update(i for m, i in HANDED.findall(text) if m in BG_METHODS)
    var = view_vars(text)   # (or through the variable that holds it, btn.setBackgroundResource(R.drawable.search_white))
    icons = defaultdict(set)   # (one icon, not a face under text nor a state's)
    for v, d in re.findall(r'\b(\w+)\s*\.\s*setBackground(?:Resource|Drawable)?\([^;]*?\bR\.drawable\.(\w+)', text):
        icons[v].add(None if re.search(r'shape|bg|bk|btn|button|selector', d) or re.search(r'\b%s\s*\.\s*setText\(' % v, text) else d)
    out.update(var[v] for v, ds in icons.items() if v in var and len(ds) == 1 and None not in ds)
    for m, ids in BG_BY.items():
        if re.search(r'(?<![\w.])%s\(' % m, text):
            out |= ids
    # (or by a helper through the screen's field: activity.topbar_skip_btn.setBackground(..R.drawable.collected))
    out.update(var[v] for v in var if (name, v) in BG_FIELDS and v not in icons and not re.search(r'\b%s\s*\.\s*setText\(' % v, text))
    return out

def credit(key, gfiles, text, layouts, name):
    pkg_m = re.search(r'^package\s+([\w.]+)', text, re.M)
    pkg = pkg_m.group(1) if pkg_m else ''
    imps = {}
    for f in gfiles:
        imps.update(imports_of(src[f]))
    types = usage_types(text, imps, pkg, gfiles[0])
    # binder fields
    for f in gfiles:
        if '$$ViewBinder' not in f:
            continue
        for i, fld in re.findall(r'castView\(\s*\w+\s*,\s*R\.id\.(\w+)\s*,\s*"field \'(\w+)\'"', src[f]):
            m = re.search(r'\b([A-Z][\w.<>]*)\s+%s\s*;' % re.escape(fld), text)
            if m and i not in types:
                v = view_class_for(fqn(m.group(1), imps, pkg, f))
                if v:
                    types[i] = v
    nests = nest_rules(text)
    anc_ids = []
    clicked, texted = clicks_and_texts(text)
    var = view_vars(text)
    pictured = backed_by_picture(text, name)
    # a text the code writes only when it has one (if (!TextUtils.isEmpty(x)) v.setText(x)): the layout's own stays
    kept = {var[v] for v in re.findall(r'\bif\s*\(\s*!\s*TextUtils\.isEmpty\([^)]*\)\s*\)\s*\{?\s*(\w+)\s*\.\s*setText\(', text) if v in var}
    # a button the code writes white once it is enabled lies on a colour (grey while disabled)
    lit = {var[v] for v in re.findall(r'\b(\w+)\s*\.\s*setTextColor\([^;]*?R\.color\.(?:text_)?white\b', text) if v in var}
    lit -= {var[v] for v in re.findall(r'\b(\w+)\s*\.\s*setBackground\w*\(', text) if v in var}
    marked = set(re.findall(r'findViewById\(\s*R\.id\.(\w+)\s*\)\s*\.\s*setSelected\(', text))
    marked.update(var[v] for v in re.findall(r'\b(\w+)\s*\.\s*setSelected\(', text) if v in var)
    # a click handler that selects the view it is handed: the views it handles (but those it excludes by id)
    for m in re.finditer(r'@OnClick\(\{?([^)]*?)\}?\)\s*(?:@\w+\s*)*(?:public\s+)?void\s+\w+\(\s*View\s+(\w+)\s*\)\s*\{', text):
        body = body_at(text, m.end() - 1)
        if re.search(r'\b%s\s*\.\s*setSelected\(\s*true' % m.group(2), body):
            marked.update(set(re.findall(r'R\.id\.(\w+)', m.group(1))) - set(re.findall(r'getId\(\)\s*!=\s*R\.id\.(\w+)', body)))
    for a in ancestors(key, name):
        atext = '\n'.join(src[f] for f in groups[a])
        if re.search(r'\bR\.layout\.', atext):
            continue
        aclicked, atexted = clicks_and_texts(atext)
        clicked |= aclicked
        texted |= atexted
        aimps = {}
        for f in groups[a]:
            aimps.update(imports_of(src[f]))
        for i, t in usage_types(atext, aimps, pkg, groups[a][0]).items():
            types.setdefault(i, t)
        for c, par in nest_rules(atext).items():
            nests.setdefault(c, par)
        for i in ancestor_ids_used(atext, text):
            if i not in anc_ids:
                anc_ids.append(i)
    ids = list(anc_ids)
    # an id the class only compares a clicked view's id with (case R.id.x:, getId() == R.id.x) is no lookup: the
    # view is another layout's (a pager page's slot that the page's adapter hands this class as its listener)
    compared = Counter(re.findall(r'(?:\bcase\s+|getId\(\)\s*==\s*)R\.id\.(\w+)', text))
    for i in re.findall(r'\bR\.id\.(\w+)', text):
        if i not in ids and len(re.findall(r'\bR\.id\.%s\b' % i, text)) > compared[i]:
            ids.append(i)
    # put each id in every layout the group inflates, unless another group claims that layout alone
    boxes = boxed_views(text)
    is_item = re.search(r'(Adapter|Binder|Holder|Delegate|Creator|Cell)$', name)
    claims, roots, only, foreign = claims_of(text)
    # where the class shows a layout as its content, the others (headers, footers, popups) hold what is
    # looked up on them alone
    content = content_layouts(text) & set(layouts)
    if content:
        only |= {l for l in set(layouts) - content if re.search(
            r'(?:%s|setContentView\()[^;]*?\bR\.layout\.%s\b' % (INFLATE, l), text)}
    gone = starts_gone(text) | shown_only(text)
    # a bar's picture the code only binds (never sets, shows or hears a tap on) stays out of sight
    anc = '\n'.join(src[f] for a in ancestors(key, name) for f in groups[a])
    gone |= {i for v, i in var.items() if re.match(r'topbar_\w+_img$|iv_back$|(iv|tv)_right\d*$', i) and i not in clicked and 'R.id.' + i not in anc
             and not re.search(r'\b%s\s*\.|[(,]\s*%s\s*[,)]' % (v, v), text)}
    column = columns(text)
    after = set_up_after(text, column) if column else set()
    # a row of a multi-type adapter (addItemType(1, R.layout.x)) holds what the branch for its type looks up
    item_types = defaultdict(set)
    for n, lay in re.findall(r'\baddItemType\(\s*(\d+)\s*,\s*R\.layout\.(\w+)', text):
        item_types[n].add(lay)
    typed = defaultdict(set)
    for m in re.finditer(r'getItemViewType\(\)\s*==\s*(\d+)\s*\)\s*\{', text if item_types else ''):
        for i in re.findall(r'\bR\.id\.(\w+)', body_at(text, m.start())):
            typed[i] |= item_types[m.group(1)]
    # what a branch that shows one box and hides another fills (setViewVisible(R.id.reduceLayout, true)) sits in that box
    for m in re.finditer(r'\b(?:if\s*\([^{;]*\)|else)\s*\{', text):
        block = body_at(text, m.start())
        shown = re.findall(r'\.set(?:View)?(?:Visible|Gone)\(\s*R\.id\.(\w+)\s*,\s*true\s*\)', block)
        if len(shown) == 1 and re.search(r'\.set(?:View)?(?:Visible|Gone)\(\s*R\.id\.\w+\s*,\s*false\s*\)', block):
            for i in re.findall(r'\.(?:setText|getView)\(\s*R\.id\.(\w+)', block):
                if i != shown[0]:
                    nests.setdefault(i, shown[0])
                    branch_boxes.add(shown[0])
    for i in sorted(set(re.findall(r'\bR\.id\.(\w+)_unit\b', text))):   # (and a value's unit beside it: discount_unit)
        if nests.get(i) in branch_boxes:
            nests.setdefault(i + '_unit', nests[i])
    # text the code colours white sits on the one view it gives a background (a coupon's coloured face), with the box it is in
    backed = set(re.findall(r'\.setBackground(?:Res|Resource)\(\s*R\.id\.(\w+)\s*,', text))
    if len(backed) == 1:
        white = sorted(set(re.findall(r'\.setTextColor\(\s*R\.id\.(\w+)\s*,[^;]*?R\.color\.\w*white', text)) - backed)
        for i in white:
            if i in nests and nests[i] not in backed:
                nests.setdefault(nests[i], next(iter(backed)))
        for i in white:
            nests.setdefault(i, next(iter(backed)))
    sized = {var.get(v, v) for v in re.findall(r'\b(\w+)\.getLayoutParams\(\)\.width\s*=', text)}
    sized |= set(re.findall(r'R\.id\.(\w+)\s*\)\s*\.getLayoutParams\(\)\.width\s*=', text))
    bare = {var[v] for v, a in re.findall(r'\b(\w+)\s*\.\s*setText\(([^;]*)\)\s*;', text) if v in var and re.match(
        r'\s*(?:"[:：]\s*"\s*\+|"0"\s*$|(?:"[A-Za-z]+ "\s*\+\s*)?\w+\.formatPrice\(|[^;]*\+\s*""\s*$)', a)}
    # (or a number, a time, a type, a phone, a place, a sum the code writes bare, which its id names: check_user_tell)
    bare |= {var[v] for v in re.findall(r'\b(\w+)\s*\.\s*setText\((?!\s*R\.string)', text) if v in var and VALUE_ID.search(var[v]) and var[v] not in clicked}
    # (a choice a user picks, the code writing it where its word was: input_birthday, sex_text: its word beside it)
    picked = {var[v] for v, a in re.findall(r'\b(\w+)\s*\.\s*setText\(([^;]*)\)\s*;', text) if v in var and not re.match(
        r'\s*(R\.string\.|getString\(|"|\w*[tT]itle|\w*Res\s*$)', a) and not re.search(r'Button|btn', types.get(var[v], '') + var[v])}
    bare |= {var[v] for v in re.findall(r'\bshowPriceText\([^;]*,\s*(\w+)\s*\)\s*;', text) if v in var}   # (a price a helper writes)
    card = card_run(text, var)
    # a value the code writes on the result of the screen a row opens (startActivityForResult(.., 101) .. requestCode == 101)
    resrow = {}
    # (or the listener it hands the popup or dialog it opens sets: new ProfessionPopup(.., new VipCardClickListener(), ..),
    # setListener(new ApplyRefundReasonSelectCallback(this)))
    chosen_by = set()   # (and the ids that listener writes where they were tapped: input_birthday)
    bodies = method_bodies(text)
    called = lambda b: ''.join(bodies.get(c, '') for c in set(re.findall(r'(?<![\w.])(\w+)\s*\(', b)) - set(method_bodies(b)))   # (the class's methods b calls)
    for i in sorted(clicked):
        block = click_block(text, i) or ''
        if not block:
            m = re.search(r'@OnClick\(\s*R\.id\.%s\s*\)[^{;]*\{' % i, text)
            block = body_at(text, m.start()) if m else ''
            block += called(block)
        m = re.search(r'startActivityForResult\([^;]*,\s*([\w.]+)\s*\)\s*;', block)
        r = m and re.search(r'\brequestCode\s*==\s*%s\b[^{;]*\{' % re.escape(m.group(1)), text)
        b = body_at(text, r.start()) if r else ''
        # (or its case in a switch on the request code: case REQUEST_COUNTRY: .. break;)
        r = m and not r and re.search(r'\bswitch\s*\(\s*requestCode\s*\)', text) and re.search(
            r'\bcase\s+%s\s*:((?:(?!\bcase\s|\bbreak\s*;|\bdefault\s*:).)*)' % re.escape(m.group(1)), text, re.S)
        b += r.group(1) if r else ''
        for c in re.findall(r'\bnew\s+(\w+(?:Listener|Callback))\s*\(', block):
            r = re.search(r'\bclass\s+%s\b' % c, text)
            b += body_at(text, r.start()) if r else '\n'.join(src[f] for f in groups.get(class_key(key, c) or '', []))
        b += called(b)
        for v in re.findall(r'\b(\w+)\s*\.\s*setText\(', b):
            if var.get(v, i) != i:
                resrow.setdefault(var[v], i)
            elif v in var:
                chosen_by.add(i)
    closers = closes_popup(key, text)
    chosen = re.search(r'\bitemView\s*\.\s*setSelected\(', text) and re.search(r'setTextColor\w*\([^;]*white', text)
    banded = {var.get(v, v) for p, v in re.findall(r'\b(\w+)\s*=\s*\(\s*[\w.]*LayoutParams\s*\)\s*(?:this\.)?(\w+)\s*\.\s*getLayoutParams\(', text)
              if re.search(r'\b%s\.height\s*=[^;]*WIDTH[^;]*\*\s*9\s*/\s*16' % p, text)}
    for l in layouts:
        layout_part.setdefault(l, part_of(gfiles[0]))
        if is_item or re.match(r'(item|list)_', l) or '_item' in l:
            wrap_root.add(l)
        if l in roots:
            layout_root_id.setdefault(l, roots[l])
        for i in ids:
            if l not in claims.get(i, {l}) or (l in only and i not in claims) or i in foreign or l not in typed.get(i, {l}):
                continue
            if i in types:
                layout_typed[l].add(i)
            if i in sized:
                layout_sized[l].add(i)
            if i in banded:
                layout_banded[l].add(i)
            pick = i in clicked and i in texted and i in picked or i in chosen_by
            if i in bare or pick:
                layout_bare[l].add(i)
            if pick:
                layout_picked[l].add(i)
            if i in gone:
                layout_gone[l].add(i)
            if i in boxes:
                layout_box[l][i] = boxes[i]
            if i in column:
                layout_column[l].add(i)
            if i in after:
                layout_after[l].add(i)
            t = types.get(i) or layout_views[l].get(i) or 'android.widget.TextView'
            if i not in layout_views[l] or layout_views[l][i] == 'android.widget.TextView':
                layout_views[l][i] = t
            if i in clicked:
                layout_click[l].add(i)
                if not layout_word[l].get(i):
                    layout_word[l][i] = opened_title(key, text, i)
                # a button that asks "is <what it does>" before it does it reads what it does (not its id's "Delete")
                asked = re.search(r'getString\(\s*R\.string\.is_(\w+)', click_block(text, i) or '')
                if asked:
                    layout_asks[l][i] = asked.group(1)
            if i in texted:
                layout_texted[l].add(i)
            if i in kept:
                layout_kept[l].add(i)
            if i in pictured:
                layout_bg[l].add(i)
            if i in marked and i not in clicked and i not in texted and i not in types:
                layout_mark[l].add(i)
            elif i in marked and i in clicked:   # a row the code selects shows it
                layout_lit[l][i] = MARK
            if i in lit and i in clicked:
                layout_lit[l][i] = FILL
        layout_card[l] = layout_card[l] or [i for i in card if i in layout_views[l]]
        layout_code[l] |= {var[v] for v, a in re.findall(r'\b(\w+)\s*\.\s*setText\(([^;]*)\)', text)
                           if var.get(v) in layout_views[l] and re.search(r'[cC]ountryCode\b', a)}
        layout_resrow[l].update({v: i for v, i in resrow.items() if v in layout_views[l] and i in layout_views[l]})
        layout_closer[l] |= {i for i in closers if i in layout_views[l]}
        if chosen and l in wrap_root:
            layout_chosen.add(l)
        if re.search(r'\bsetOnRefreshListener\(', text):
            layout_refreshed.add(l)
        if re.search(r'\bimplements\s+MZViewHolder\b', text):
            page_layouts.add(l)
        for c, par in nests.items():
            if c in layout_views[l] and par in layout_views[l]:
                layout_parent[l][c] = par
        for c in [c for c in layout_parent[l] if c.endswith('_unit') and layout_parent[l].get(c[:-5]) == layout_parent[l][c]]:
            layout_parent[l][c] = layout_parent[l].pop(c)   # (a unit after its value, as the code writes it: 9折)

for key, gfiles in groups.items():
    name = os.path.basename(key)
    text = class_text(key, name)
    layouts = []
    # an empty-list notice is only handed over (adapter.setEmptyView(R.layout.x, parent)): none of the views
    shown_empty = set(re.findall(r'\bsetEmptyView\(\s*R\.layout\.(\w+)', text))
    for l in re.findall(r'\bR\.layout\.(\w+)', text):
        if l not in layouts and l not in handed_away[key] and l not in shown_empty:
            layouts.append(l)
    if not layouts:
        continue
    # helpers built with the screen (new SomeCallback(this)) that look up its views through it (activity.findViewById)
    for c in re.findall(r'\bnew\s+(\w+)\s*\(\s*(?:\w+\.)?this\b', text):
        ctext = '\n'.join(src[f] for f in groups.get(class_key(key, c), []))
        if c != name and not re.search(r'\bR\.layout\.', ctext) and not any(c == n for o in handed.values() for k, n in o):
            text += '\n' + '\n'.join(re.findall(r'[^;{}]*\b\w*[aA]ctivity\.findViewById\(\s*R\.id\.\w+\s*\)[^;{}]*;', ctext))
    credit(key, gfiles, text, layouts, name)
for l, owners in handed.items():
    for key, name in owners:
        credit(key, groups[key], class_text(key, name), [l], name)

# a dialog's content wraps it (the dialog sits on the screen with its buttons, not filling its height; a list in it
# still gives way to them): the layouts of
# classes built on a Dialog, and those a dialog is given (dialog.setContentView(R.layout.x), of a view inflated from one,
# or an AlertDialog's setView)
for key in groups:
    chain, sup = [], class_super.get(key)
    while sup and sup not in chain:
        chain.append(sup)
        sup = class_super.get(class_group[sup]) if sup in class_group else None
    if any(re.search(r'Dialog(Fragment)?$', c) for c in chain):
        text = class_text(key, os.path.basename(key))
        dialog_layouts |= content_layouts(text)
        for v in re.findall(r'(?<![\w.])(?:setContentView|addContentView)\(\s*(\w+)\s*[,)]', text):
            dialog_layouts.update(re.findall(r'\b%s\s*=[^;]*?\bR\.layout\.(\w+)' % v, text))
for f in files:
    dialog_layouts.update(l for v, l in re.findall(r'\b(\w+)[ \t]*\.[ \t]*setContentView\(\s*R\.layout\.(\w+)', src[f]) if v not in ('this', 'super'))
    for _, _, body in METHODS[f]:
        for v, x in re.findall(r'\b(\w+)[ \t]*\.[ \t]*(?:setContentView|setView)\(\s*(\w+)\s*[,)]', body):
            if v not in ('this', 'super'):
                dialog_layouts.update(re.findall(r'\b%s\s*=\s*%s[^;]*?\bR\.layout\.(\w+)' % (x, INFLATE), body))

# ---------- writers ----------
def words(n):
    n = re.sub(r'^(tv|txt|text|str|string|btn|hint|title|tip|tips|msg|lbl|label)_', '', n)
    return n.replace('_', ' ').strip().capitalize() or n

def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"').replace('@', '\\@').replace('?', '\\?')

def want(t, n):
    return n not in aar_names[t] and n not in app_names[t]

written = set()

def put_file(path, data):
    """Writes only what changed, atomically, so a build running at the same time never sees half a file."""
    written.add(os.path.abspath(path))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path):
        old = open(path, 'rb').read()
        if old == data or GEN_MARK.encode() not in old[:400]:
            return  # unchanged, or written by hand since this run looked
    tmp = path + '.tmp%d' % os.getpid()
    open(tmp, 'wb').write(data)
    os.replace(tmp, path)

def clear_generated():
    """Removes generated files that this run did not write again."""
    for fp in glob.glob(RES + '/*/*'):
        if os.path.abspath(fp) in written:
            continue
        try:
            head = open(fp, 'rb').read(400)
        except Exception:
            continue
        if GEN_MARK.encode() in head:
            os.remove(fp)

def write(path, text):
    put_file(path, text.encode('utf-8'))

def values_file(name, body):
    write(RES + '/values/' + name, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: written by the resource generator; hand-written res files override it -->\n<resources>\n%s</resources>\n' % (GEN_MARK, body))

# format args of getString(R.string.x, a, b)
def count_args(text, start):
    depth = 0; n = 1; i = start
    while i < len(text):
        c = text[i]
        if c in '([{': depth += 1
        elif c in ')]}':
            if depth == 0: return n
            depth -= 1
        elif c == ',' and depth == 0: n += 1
        elif c == '"':
            i += 1
            while i < len(text) and text[i] != '"':
                if text[i] == '\\': i += 1
                i += 1
        i += 1
    return n
fmt_args = defaultdict(int)
for f in files:
    t = src[f]
    for m in re.finditer(r'getString\(\s*R\.string\.(\w+)\s*,', t):
        fmt_args[m.group(1)] = max(fmt_args[m.group(1)], count_args(t, m.end()) )
    for m in re.finditer(r'String\.format\(\s*[\w.()]*getString\(\s*R\.string\.(\w+)\s*\)\s*,', t):
        fmt_args[m.group(1)] = max(fmt_args[m.group(1)], count_args(t, m.end()))

# strings the code joins to a value (getString(R.string.price_colon) + price, count + getString(..), a builder's appends,
# a countdown's suffix): a gap on the value's side, and a name's "colon" the colon it names ("Price: ")
GS = r'[\w.()]*?getString\(\s*R\.string\.(\w+)\s*\)'
joined_before, joined_after = set(), set()
for t in src.values():
    t = re.sub(r'//[^\n]*', '', t)
    joined_before.update(n for n, c in re.findall(GS + r'\s*\+\s*(\S)', t) if c != '"')
    joined_after.update(n for c, n in re.findall(r'(\S)\s*\+\s*' + GS, t) if c != '"')
    joined_before.update(n for n, c in re.findall(r'append\(\s*' + GS + r'\s*\)\s*(?:;\s*\w+)?\s*\.\s*append\(\s*(\S)', t) if c != '"')
    joined_after.update(n for a, n in re.findall(r'append\(((?:[^;()]|\([^;()]*\))*)\)\s*\.\s*append\(\s*' + GS, t) if not a.strip().startswith('"'))
    joined_after.update(re.findall(r'Suffix\(\s*' + GS, t))
    for v, a in re.findall(r'\b(\w+)\s*=\s*[\w.()]*?getString\(((?:[^;()]|\([^;()]*\))*)\)\s*;', t):   # (through a variable,
        for n in re.findall(r'R\.string\.(\w+)\s*(?=[:)]|$)', a):     # countdownSuffix, addressColon)
            if re.search(r'[^\s"+]\s*\+\s*(?:this\.)?%s\b' % v, t):
                joined_after.add(n)
            if re.search(r'(?<![\w.])%s\s*\+\s*[^\s"]' % v, t):
                joined_before.add(n)
by_part = defaultdict(lambda: defaultdict(list))
for n, p in refs['string'].items():
    if want('string', n):
        v = esc(words(re.sub(r'^\w+?_tab_(?=\w)', '', n)))   # (a tab's name, vip_card_shop_list_tab_news: its last words)
        k = fmt_args.get(n, 0)
        if k:
            v += ' ' + ' '.join('%%%d$s' % (j + 1) for j in range(k))
        if n in joined_before | joined_after:   # (quoted: Android keeps the gap)
            v = '"%s%s%s"' % (' ' if n in joined_after else '', re.sub(r'\s+colon\b', ':', v, flags=re.I), ' ' if n in joined_before else '')
        by_part[p]['strings'].append('    <string name="%s">%s</string>\n' % (n, v))

PALETTE = ['#E53935', '#1E88E5', '#43A047', '#FB8C00', '#8E24AA', '#00897B', '#6D4C41', '#3949AB', '#C0CA33', '#D81B60']
BEHIND = re.compile(r'shape|shap_|sp_|bg|background|radius|corner|rect|round|selector|button|btn')   # what a text sits on
def color_for(n, picture=False):
    """a colour from the name's words that keeps text and icons apart from what is behind them: grey text is dark
    grey and a grey background or chip light grey; an icon named white (drawn for a coloured bar) gets a palette
    colour, since the bars here are light"""
    l = n.lower()
    if picture and 'white' in l and not BEHIND.search(l):
        return PALETTE[int(hashlib.md5(n.encode()).hexdigest(), 16) % len(PALETTE)]
    if re.search(r'gr[ae]y|(^|_)gay(_|$)', l) and 'white' not in l:   # (theme_gay: a grey the popups lie on)
        return '#E0E0E0' if BEHIND.search(l) or 'theme' in l else '#9E9E9E' if picture else '#616161'
    for k, v in [('transparent', '#00000000'), ('translucent', '#80000000'), ('white', '#FFFFFF'), ('black', '#000000'), ('gray', '#9E9E9E'), ('grey', '#9E9E9E'),
                 ('red', '#E53935'), ('blue', '#1E88E5'), ('green', '#43A047'), ('orange', '#FB8C00'), ('yellow', '#F57F17'),
                 ('line', '#DDDDDD'), ('divider', '#DDDDDD'), ('bg', '#F5F5F5'), ('background', '#F5F5F5'), ('text', '#333333'), ('font', '#333333'),
                 ('primary', '#D32F2F'), ('main', '#D32F2F'), ('theme', '#D32F2F'), ('accent', '#FF5722')]:
        if k in l:
            return v
    return PALETTE[int(hashlib.md5(n.encode()).hexdigest(), 16) % len(PALETTE)]
for n, p in refs['color'].items():
    if want('color', n):
        by_part[p]['colors'].append('    <color name="%s">%s</color>\n' % (n, color_for(n)))

for n, p in refs['dimen'].items():
    if want('dimen', n):
        m = re.search(r'(\d+)', n)
        unit = 'sp' if ('text' in n or 'size' in n or n.startswith('sp')) else 'dp'
        v = m.group(1) if m else ('14' if unit == 'sp' else '16')
        by_part[p]['dimens'].append('    <dimen name="%s">%s%s</dimen>\n' % (n, v, unit))

for n, p in refs['style'].items():
    if want('style', n.replace('.', '_')):
        l = n.lower()
        if 'anim' in l:
            body = '    <style name="%s" />\n' % n
        elif 'dialog' in l or 'popup' in l or 'loading' in l:
            body = '    <style name="%s" parent="Theme.AppCompat.Light.Dialog">\n        <item name="windowNoTitle">true</item>\n    </style>\n' % n
        elif 'theme' in l or 'activity' in l:
            body = '    <style name="%s" parent="Theme.AppCompat.Light.NoActionBar" />\n' % n
        else:
            body = '    <style name="%s" />\n' % n
        by_part[p]['styles'].append(body)

int_arrays = set(re.findall(r'getIntArray\(\s*R\.array\.(\w+)', '\n'.join(src.values())))
for n, p in refs['array'].items():
    if want('array', n):
        if n in int_arrays:
            by_part[p]['arrays'].append('    <integer-array name="%s"><item>1</item><item>2</item><item>3</item></integer-array>\n' % n)
        else:
            by_part[p]['arrays'].append('    <string-array name="%s"><item>%s 1</item><item>%s 2</item><item>%s 3</item></string-array>\n' % (n, esc(words(n)), esc(words(n)), esc(words(n))))
for n, p in refs['integer'].items():
    if want('integer', n):
        by_part[p]['values'].append('    <integer name="%s">0</integer>\n' % n)
for n, p in refs['bool'].items():
    if want('bool', n):
        by_part[p]['values'].append('    <bool name="%s">false</bool>\n' % n)
for n, p in refs['attr'].items():
    if n not in aar_attrs and want('attr', n):
        by_part[p]['attrs'].append('    <attr name="%s" format="reference|color|dimension|boolean|string|integer|float" />\n' % n)

# styleables: R.styleable.Name and Name_attr
sty = OrderedDict()
for n, p in refs['styleable'].items():
    pass
all_text = '\n'.join(src.values())
styl_names = [n for n in refs['styleable'] if want('styleable', n) and '_' not in n]
for s in styl_names:
    attrs = []
    for a in re.findall(r'\bR\.styleable\.%s_(\w+)' % re.escape(s), all_text):
        if a not in attrs:
            attrs.append(a)
    body = '    <declare-styleable name="%s">\n' % s
    for a in attrs:
        if a.startswith('android_'):
            body += '        <attr name="android:%s" />\n' % a[8:]
        elif a in aar_attrs:
            body += '        <attr name="%s" />\n' % a
        else:
            body += '        <attr name="%s" format="reference|color|dimension|boolean|string|integer|float" />\n' % a
            aar_attrs.add(a)
    body += '    </declare-styleable>\n'
    by_part[refs['styleable'][s]]['attrs'].append(body)

# ids: every id is declared where its layout is; the rest go to ids files
placed = set()
for l, ids in layout_views.items():
    if want('layout', l):
        placed.update(ids)
for n, p in refs['id'].items():
    if n not in placed and want('id', n) and n not in aar_names['id']:
        by_part[p]['ids'].append('    <item name="%s" type="id" />\n' % n)

if 'sLeftTextString' not in aar_attrs and want('attr', 'sLeftTextString'):   # a SuperTextView row's title
    by_part['core']['attrs'].append('    <attr name="sLeftTextString" format="string" />\n')
for p, kinds in by_part.items():
    for k, items in kinds.items():
        values_file('%s_%s.xml' % (k, p), ''.join(items))

# ---------- layouts ----------
WEIGHTED = re.compile(r'(View[Pp]ager|SurfaceView|TextureView|FrameLayout|RecyclerView|ListView|GridView|WebView|ScrollView|SwipeRefreshLayout|PullLoadMore|MultipleStatusView|PullToRefresh|ExpandableListView|MapView|DrawerLayout|CoordinatorLayout)$')
GROUPS = re.compile(r'(Layout|Group|ScrollView|ViewPager|ListView|GridView|RecyclerView)$')
BANNERS = re.compile(r'(Banner\w*|SlideShowView|Carousel\w*)$')   # pagers that take no height from their pages
REFRESH = re.compile(r'RefreshLayout$')
STATUS = re.compile(r'MultipleStatusView$')   # its XML children are the content it shows between its status views
PICTURE_ID = re.compile(r'(^|_)(iv|img|image|icon|pic|picture)$|[a-z](Img|Image|Icon|Iv)$')   # an id that names a picture
LISTS = re.compile(r'(RecyclerView|ListView|GridView)$')
CONTROL = re.compile(r'(^|_)(ok|confirm|comfirm|cancel|cancle|save|commit|commetn|submit|summit|publish|next|add)(_|$)|code_(btn|button)$')   # a control that acts
FINISH = re.compile(r'(^|_)(ok|confirm|comfirm|save|commit|commetn|submit|summit|publish|next)(_|$)')   # (the one that ends it, last)
CANCEL = re.compile(r'(^|_)(cancel|cancle)(_|$)')
BUTTON = re.compile(r'(^|_)(btn|button)(_|$)|[a-z]Btn$')   # (in a dialog, any of its buttons)
def source_of(cls):
    """the text of an own or stand-in class's file"""
    for r in srcroots + [ROOT + '/stubs/java']:
        f = os.path.join(r, cls.split('$')[0].replace('.', '/') + '.java')
        if os.path.exists(f):
            return open(f, encoding='utf-8', errors='replace').read()
    return ''
@lru_cache(None)
def kind_of(cls):
    """the Android view an own or stand-in class is built on (View, AdapterView, Button, ...), with 'measured' for
    one that measures itself on the way"""
    seen = set()
    while cls and cls not in seen:
        seen.add(cls)
        if cls.startswith('android.'):
            return cls.split('.')[-1]
        text = source_of(cls)
        m = re.search(r'\bclass\s+%s\b[^{]*?\bextends\s+([\w.]+)' % cls.split('.')[-1].split('$')[-1], text)
        if not m:
            return None
        if 'onMeasure' in text:
            return 'measured'
        imps = imports_of(text)
        sup = m.group(1)
        cls = imps.get(sup, 'android.widget.' + sup if sup in WIDGETS else 'android.view.' + sup if sup in ANDROID_PKGS
                       else cls.rsplit('.', 1)[0] + '.' + sup)
    return None
def drawn(cls):
    """a view that draws itself and has no size of its own (a plain View, or an own class on View or AdapterView
    that does not measure itself): wrap_content gives it all the room there is"""
    return kind_of(cls) in ('View', 'AdapterView')
def drawn_height(i, simple):
    """a height for a drawn view that leaves the rest of the screen: a line is thin, a progress line a little more,
    a strip of pictures a row of them, a picker a few rows, a pattern or scan view a square's worth"""
    if is_line(i):
        return '1dp'
    if simple == 'View':
        return '8dp'
    for k, v in (('Progress', '4dp'), ('ListView', '100dp'), ('Picker', '160dp')):
        if k in simple:
            return v
    return '240dp'
def is_line(i):
    return re.search(r'(^|_)(line|divider)(\d*|_\w+)$', i, re.I) is not None
def is_image(simple):
    return simple in ('ImageView', 'ImageButton') or simple.endswith('ImageView')
def is_text(simple):
    return simple in ('TextView', 'CheckBox', 'RadioButton', 'Switch', 'SwitchCompat') or (simple.endswith('TextView') and not re.search(r'Edit|AutoComplete|SuperTextView', simple))
def label(i):
    """the words of a view's id without the kind of view it names (rl_, _layout, _btn, ...)"""
    kinds = r'(?:tv|txt|text|btn|button|bt|iv|img|image|rl|ll|lr|lay|layout|lrlayout|relative|linear|rel|lin|fl|frame|view' \
            r'|et|edt|edit_?text|edit|input)'
    n = re.sub(r'(?<=[a-z])(?=[A-Z])', '_', i)   # (btnDelete: "Delete")
    kept = [w for w in n.split('_') if not re.fullmatch(kinds, w, flags=re.I)]   # (recruit_rl_country_code: "Recruit country code")
    if len(kept) < 2 < len(n.split('_')):   # (recruit_edit_input: "Recruit edit")
        kept = re.sub(r'_%s$' % kinds, '', re.sub(r'^%s_' % kinds, '', n, flags=re.I), flags=re.I).split('_')
    return words('_'.join(kept) if kept else i)
@lru_cache(None)
def unit_of(i):
    m = re.match(r'([a-z]+)_unit$', i)
    units = set(re.findall(r'\bget%s\(\)[^;\n]*?\+\s*"\s*([^"\s]+)\s*"' % m.group(1).capitalize(), all_java)) if m else set()
    return units.pop() if len(units) == 1 else None
def word(l, i):
    """what a view the code makes clickable and gives no text shows: the title of the screen it opens, or its id's words"""
    return '@string/' + layout_word[l][i] if layout_word[l].get(i) else esc(words(layout_asks[l][i]) if i in layout_asks[l] else label(i))
layout_colours = defaultdict(list)
def picture_colour(l, i):
    """a palette colour from the id, the next free one where another picture of the layout has it"""
    k = int(hashlib.md5(i.encode()).hexdigest(), 16)
    c = next((PALETTE[(k + j) % len(PALETTE)] for j in range(len(PALETTE)) if PALETTE[(k + j) % len(PALETTE)] not in layout_colours[l]),
             PALETTE[k % len(PALETTE)])
    layout_colours[l].append(c)
    return c
def filler(l, kids):
    """the one of a row's views that takes the room its others leave: its field, else its title"""
    for test in (lambda k: re.search(r'(EditText|AutoCompleteTextView)$', layout_views[l][k]), lambda k: 'title' in k.lower()):
        for k in kids:
            if test(k) and not any(par == k for par in layout_parent[l].values()):
                return k
    return None
def row(l, members, indent, weighted=()):
    """views side by side in a row of their own (a bar, columns, a strip of pictures)"""
    fill = None if weighted else filler(l, members)
    return '%s<LinearLayout\n%s    android:layout_width="match_parent"\n%s    android:layout_height="wrap_content"\n' \
           '%s    android:gravity="center_vertical"\n%s    android:orientation="horizontal">\n%s%s</LinearLayout>\n' % (
               indent, indent, indent, indent, indent, ''.join(
                   render(l, k, layout_views[l][k], indent + '    ', [x for x, par in layout_parent[l].items() if par == k],
                          in_row=True, fill=k == fill or k in weighted) for k in members), indent)
def back_gap(i, indent):
    """a back control's word keeps a gap before the screen's title"""
    return '\n%s    android:paddingEnd="12dp"' % indent if re.search(r'(^|_)back(_|$)', i) else ''
def render(l, i, cls, indent, kids, in_refresh=False, beside=None, boxed=False, in_row=False, fill=False):
    if i in layout_box[l] and not boxed:
        # a parent of its own, of the kind whose layout params the code gives the view; it takes the view's place
        view = render(l, i, cls, indent + '    ', kids, in_refresh, None, True)
        size = re.search(r'layout_width="([^"]+)"\s*android:layout_height="([^"]+)"((?:\s*android:layout_weight="1")?)', view)
        return '%s<%s\n%s    android:layout_width="match_parent"\n%s    android:layout_height="%s"%s%s>\n%s%s</%s>\n' % (
            indent, layout_box[l][i], indent, indent, size.group(3) and size.group(2) or 'wrap_content', size.group(3),
            beside and '\n%s    android:layout_toEndOf="@id/%s"' % (indent, beside) or '',
            view.replace(size.group(0), 'layout_width="%s"\n%s        android:layout_height="%s"' % (
                size.group(1), indent, 'match_parent' if size.group(3) else size.group(2)), 1), indent, layout_box[l][i])
    bare = lambda k: layout_views[l][k] == 'android.widget.TextView' and k not in layout_typed[l] and k not in layout_texted[l] and bool(PICTURE_ID.search(k))
    if not kids and bare(i) and not (i in layout_click[l] and len({word(l, k) for k in layout_views[l] if bare(k) and k in layout_click[l]}) > 1):
        cls = 'android.widget.ImageView'   # (the code gives it no class: its id names a picture; not one of several that a
        # user taps to reach different things, which shows its words)
    simple = cls.split('.')[-1].split('$')[-1]
    if 'Switch' in simple and not in_row and kind_of(cls) not in ('Switch', 'SwitchCompat', 'CheckBox', 'ToggleButton', 'CompoundButton', None):
        # a switch that draws no word of its own: its id's words beside it say what it turns on
        view = render(l, i, cls, indent + '    ', kids, in_row=True)
        return '%s<LinearLayout\n%s    android:layout_width="match_parent"\n%s    android:layout_height="wrap_content"\n' \
               '%s    android:gravity="center_vertical"\n%s    android:orientation="horizontal">\n%s    <TextView\n' \
               '%s        android:layout_width="0dp"\n%s        android:layout_height="wrap_content"\n%s        android:layout_weight="1"\n' \
               '%s        android:text="%s" />\n%s%s</LinearLayout>\n' % ((indent,) * 10 + (esc(label(re.sub(r'^switch_', '', i))), view, indent))
    if i in layout_bare[l] and is_text(simple) and not kids and not in_row and not beside and i not in layout_parent[l] and not (
            i in layout_picked[l] and (l in wrap_root or l in dialog_layouts)):
        # a value no word explains: its id's words before it, with a gap
        view = render(l, i, cls, indent + '    ', kids, in_row=True).replace(
            'android:id="@+id/%s"' % i, 'android:id="@+id/%s"\n%s        android:layout_marginStart="8dp"' % (i, indent), 1)
        if i in layout_picked[l]:   # (the row's room left to tap, its word a hint in it till a choice is written)
            view = view.replace('android:text="', 'android:hint="').replace(
                'android:layout_width="wrap_content"', 'android:layout_width="0dp"\n%s        android:layout_weight="1"\n%s        android:minHeight="48dp"' % (indent, indent), 1)
        return '%s<LinearLayout\n%s    android:layout_width="match_parent"\n%s    android:layout_height="wrap_content"\n' \
               '%s    android:orientation="horizontal">\n%s    <TextView\n%s        android:layout_width="wrap_content"\n' \
               '%s        android:layout_height="wrap_content"\n%s        android:text="%s" />\n%s%s</LinearLayout>\n' % (
                   (indent,) * 8 + (esc(label(i)), view, indent))
    # a view the code makes clickable, or a box a user ticks, shows a word (the code's own text, once set, still wins)
    worded = (i in layout_click[l] or simple in ('CheckBox', 'RadioButton', 'Switch', 'SwitchCompat')) and not (
        i in layout_bg[l] and not kids or i in layout_closer[l])
    if kids and not GROUPS.search(simple) and simple not in ('LinearLayout', 'RelativeLayout', 'FrameLayout', 'Toolbar') and not STATUS.search(simple):
        cls, simple = 'android.widget.LinearLayout', 'LinearLayout'
    # an empty list's notice (no_data_rl, no_comment_rl) shows its id's words, a box in a text of its own
    notice = re.search(r'(^|_)(no_?(data|comments?)|empty)(_|$)', i) and i not in layout_texted[l] and not kids
    # a clickable row with no text in it gets a word of its own
    row_word = (worded or notice) and i not in layout_texted[l] and simple in ('LinearLayout', 'RelativeLayout') and not any(
        is_text(layout_views[l][k].split('.')[-1].split('$')[-1]) and k not in layout_boxed[l] or is_image(layout_views[l][k].split('.')[-1].split('$')[-1])
        or k in layout_click[l] for k in kids if not (k in layout_barpic[l] and re.search(r'(^|_)back(_|$)', i)))   # (a control in it
    # shows its own word; a back box keeps its word beside its picture)
    if i in layout_column[l] and simple == 'FrameLayout' and not kids:   # what the code adds one after another stacks
        cls, simple = 'android.widget.LinearLayout', 'LinearLayout'
    if simple == 'View' and worded:   # a plain View the code makes clickable: one that can show a word
        cls, simple = 'android.widget.TextView', 'TextView'
    if i in layout_mark[l] and not kids:   # a mark: a picture whose colour tells chosen from not
        cls, simple = 'android.widget.ImageView', 'ImageView'
    tag = cls if not cls.startswith('android.widget.') and not cls.startswith('android.view.') and not cls.startswith('android.webkit.') else simple
    if '$' in cls:
        tag = 'view'
    w, h, extra = 'match_parent', 'wrap_content', ''
    nested = indent != '    '
    if in_refresh:   # the list a refresh layout pulls fills it
        h = 'match_parent'
    elif i in layout_closer[l] and not kids:   # the area below a popup's list that closes it: the room the list leaves, dimmed
        h, extra = '0dp', '\n%s    android:layout_weight="1"\n%s    android:background="#80000000"' % (indent, indent)
    elif simple == 'Toolbar':   # a bar's height (in a CollapsingToolbarLayout its filler view would take the screen)
        h = '48dp'
    elif simple == 'CollapsingToolbarLayout':   # the title it draws, in a bar's size, after the back control
        extra = ''.join('\n%s    app:%s="%s"' % (indent, k, v) for k, v in (
            ('expandedTitleMarginStart', '56dp'), ('expandedTitleMarginTop', '0dp'), ('expandedTitleMarginBottom', '14dp'),
            ('expandedTitleTextAppearance', '@style/TextAppearance.AppCompat.Title')))
    elif not kids and drawn(cls):
        h = drawn_height(i, simple)
    elif is_line(i) and not kids and i not in layout_texted[l] and not worded:   # a line is thin
        h = '1dp'
        extra = '\n%s    android:background="#DDDDDD"' % indent
    elif simple in ('DatePicker', 'TimePicker'):   # wheels, not a month's calendar that takes the screen
        extra = '\n%s    android:%sPickerMode="spinner"' % (indent, simple[:4].lower()) + (
            '\n%s    android:calendarViewShown="false"' % indent if simple == 'DatePicker' else '')
    elif BANNERS.search(simple) or (re.search(r'View[Pp]ager$', simple) and (l in wrap_root or nested)):
        h = '180dp'   # a banner or pager in a layout that wraps its content: a height that shows its pages
    elif kids and not REFRESH.search(simple) and not STATUS.search(simple):
        extra = '\n%s    android:orientation="%s"' % (indent, 'vertical' if (l, i) in card_boxes else 'horizontal') if simple == 'LinearLayout' else ''
    elif WEIGHTED.search(simple) or kids:   # (a refresh layout holding its list)
        if l in wrap_root:
            h = 'wrap_content'
        else:
            h = '0dp'; extra = '\n%s    android:layout_weight="1"' % indent
    elif GROUPS.search(simple) and not row_word and (worded or i in layout_texted[l]):   # (a box the code fills)
        extra = '\n%s    android:minHeight="24dp"' % indent + (
            '\n%s    android:orientation="vertical"' % indent if i in layout_column[l] and simple == 'LinearLayout' else '')
    elif i == shows.get(l):
        h, extra = '0dp', '\n%s    android:layout_weight="1"\n%s    android:src="%s"' % (indent, indent, picture_colour(l, i))
    elif is_image(simple):
        # a plain picture that shows (the code's own picture still wins); a banner page's picture fills the page
        w = h = 'match_parent' if l in page_layouts and len(layout_views[l]) == 1 else '48dp'
        if i in layout_banded[l]:   # (a band as wide as the screen, whose height the code sets)
            w = 'match_parent'
        extra = '\n%s    android:src="%s"' % (indent, '@drawable/' + MARK if i in layout_mark[l] else picture_colour(l, i))
    elif re.search(r'(EditText|AutoCompleteTextView)$', simple):   # a field shows what goes in it (the code's hint wins)
        extra = '\n%s    android:hint="%s"' % (indent, esc(label(i)))
    elif i in layout_bg[l] and not kids:   # an icon the code gives: a button's size, no word over it
        w = h = '48dp'
    elif simple == 'Button' or simple.endswith('Button') and kind_of(cls) == 'Button':
        # a word on a button the code gives none (its own setText still wins)
        extra = '\n%s    android:text="%s"' % (indent, '@string/' + layout_word[l][i] if layout_word[l].get(i) and i.startswith('topbar_') else
                                                 esc(words(layout_asks[l].get(i) or re.sub(r'_(btn|button|bt)$', '', i))))
    elif is_text(simple) and not kids and i not in layout_texted[l] and unit_of(i):
        # a unit the code never writes (discount_unit) reads the one it writes after that value elsewhere (getDiscount() .. + " 折")
        extra = '\n%s    android:text="%s"' % (indent, esc(unit_of(i)))
    elif (worded or i in layout_kept[l] or i in layout_boxed[l] and i not in layout_texted[l] and not kids or notice) and is_text(simple):
        # (and an empty list's notice, no_data_rl, its id's words)
        # (a text in its box that the code never writes shows its id's words)
        extra = '\n%s    android:text="%s"' % (indent, word(l, i)) + back_gap(i, indent)
    elif worded and simple == 'SuperTextView':
        extra = '\n%s    app:sLeftTextString="%s"' % (indent, word(l, i))
    if row_word and simple == 'LinearLayout':
        extra += '\n%s    android:orientation="horizontal"' % indent if 'orientation' not in extra else ''
    if layout_closer[l] and not nested and i not in layout_closer[l]:   # a popup's list lies on the screens' plain background
        extra += '\n%s    android:background="?android:attr/windowBackground"' % indent
    if simple == 'GridView':   # the code sets no column count: a few columns, not the one of the default
        extra += '\n%s    android:numColumns="3"' % indent
    if i in layout_gone[l]:
        extra += '\n%s    android:visibility="gone"' % indent
    if tag == 'view':
        extra += '\n%s    class="%s"' % (indent, cls)
    if beside:   # (in a RelativeLayout inside the root: a row, as a LinearLayout's)
        extra += '\n%s    android:layout_toEndOf="@id/%s"' % (indent, beside)
    up = layout_parent[l].get(i)
    if kids and nested and simple == 'LinearLayout' or layout_views[l].get(up, '').endswith('.Toolbar') or layout_views[l].get(
            layout_parent[l].get(up), '').endswith('.Toolbar'):
        w = 'wrap_content' if w == 'match_parent' else w   # (in a Toolbar: room left for the title; a picture keeps its size)
        if layout_views[l].get(up, '').endswith('.Toolbar') and not re.search(r'back|title', i):   # (a bar's button at its end)
            extra += '\n%s    android:layout_gravity="end"' % indent
    if i in layout_boxed[l] and (is_text(simple) or simple.endswith('EditText')):   # a name in its module's box, as wide as it shows
        w = 'wrap_content'
    if in_row:   # side by side: each as wide as it shows, the row's field or title taking the room the others leave
        extra = extra.replace('\n%s    android:layout_weight="1"' % indent, '')
        h = 'wrap_content' if h == '0dp' else h
        if fill:
            w = '0dp'
            extra += '\n%s    android:layout_weight="1"' % indent
        elif w == 'match_parent':
            w = 'wrap_content'
    horizontal = simple == 'LinearLayout' and 'android:orientation="horizontal"' in extra
    fill_k = horizontal and filler(l, kids)
    if i in layout_lit[l]:
        extra += '\n%s    android:background="@drawable/%s"' % (indent, layout_lit[l][i])
    head = '%s<%s\n%s    android:id="@+id/%s"\n%s    android:layout_width="%s"\n%s    android:layout_height="%s"%s' % (indent, tag, indent, i, indent, w, indent, h, extra)
    if not kids and not row_word:
        return head + ' />\n'
    row = simple == 'RelativeLayout'
    inner = ''.join(render(l, k, layout_views[l][k], indent + '    ', [x for x, par in layout_parent[l].items() if par == k],
                           in_refresh=bool(REFRESH.search(simple)) and bool(LISTS.search(layout_views[l][k])) or bool(STATUS.search(simple)),
                           in_row=horizontal, fill=horizontal and k == fill_k,
                           beside=row and n and kids[n - 1]).replace('android:id="@+id/%s"' % k, 'android:id="@+id/%s"\n%s        android:layout_marginStart="4dp"' % (
                               k, indent), 1 if n and i in branch_boxes else 0) for n, k in enumerate(kids))
    if row_word:   # (a gap between the row's value and its word)
        inner += '%s    <TextView\n%s        android:layout_width="wrap_content"\n%s        android:layout_height="wrap_content"%s\n' \
                 '%s        android:text="%s" />\n' % (indent, indent, indent, (row and kids and '\n%s        android:layout_toEndOf="@id/%s"'
                                                      % (indent, kids[-1]) or '') + back_gap(i, indent + '    ') + (
                     kids and '\n%s        android:layout_marginStart="8dp"' % indent or ''), indent, word(l, i))
    return head + '>\n' + inner + '%s</%s>\n' % (indent, tag)

ANDROID = '{http://schemas.android.com/apk/res/android}'
SCREEN_DP = 616   # a 640 dp phone screen under its status bar
def tall(e):
    """about how many dp a view of a written layout takes, and how many views that fill the room it holds"""
    a = lambda n: e.get(ANDROID + n) or ''
    if a('visibility') == 'gone':
        return 0, 0
    h = a('layout_height')
    if h == '0dp' or h == 'match_parent':
        return 0, 1
    if h.endswith('dp'):
        return int(h[:-2]), 0
    kids = [tall(k) for k in e]
    tag = e.tag.split('.')[-1]
    if kids:
        rows = a('orientation') != 'vertical' and tag != 'RadioGroup'
        dp = max(k[0] for k in kids) if rows else sum(k[0] for k in kids)
        return max(dp, int(a('minHeight')[:-2] or 0)), sum(k[1] for k in kids)
    if re.search(r'(Button|EditText|Spinner)$', tag):
        return 48, 0
    return (21 if re.search(r'(TextView|CheckBox|RadioButton|Switch)$', tag) else int(a('minHeight')[:-2] or 0)), 0

def scrolled(body):
    """a screen whose views don't fit the phone (with some room for the lists and pages that fill) scrolls; in the
    scroll, what filled gets half the screen"""
    views = ET.fromstring('<LinearLayout xmlns:android="%s" xmlns:app="x" android:orientation="vertical">%s</LinearLayout>'
                          % (ANDROID[1:-1], body))
    dp, fills = tall(views)
    if dp + 100 * fills <= SCREEN_DP or any(re.search(r'(ScrollView|CoordinatorLayout|DrawerLayout)$', e.tag) for e in views):
        return body
    body = re.sub(r'android:layout_height="0dp"(\s*)android:layout_weight="1"', 'android:layout_height="300dp"', body)
    return ('    <ScrollView\n        android:layout_width="match_parent"\n        android:layout_height="match_parent"\n'
            '        android:fillViewport="true">\n        <LinearLayout\n            android:layout_width="match_parent"\n'
            '            android:layout_height="wrap_content"\n            android:orientation="vertical">\n%s'
            '        </LinearLayout>\n    </ScrollView>\n') % re.sub(r'(?m)^', '        ', body)

# android:onClick handlers: a screen's public method taking only the clicked view, called from nowhere in the code,
# gets a button that calls it in the one layout the screen sets (handlers that read the view's tag or id are left).
all_java = '\n'.join(src.values())
java_words = Counter(re.findall(r'\w+', all_java))
layout_uses = Counter(re.findall(r'\bR\.layout\.(\w+)', all_java))
onclick_views = defaultdict(list)
for f, t in src.items():
    if '$$' in f:
        continue
    shown = re.findall(r'setContentView\(R\.layout\.(\w+)\)', t)
    if len(set(shown)) != 1 or layout_uses[shown[0]] != 1:
        continue
    for name, arg, body in re.findall(r'public void (\w+)\(View (\w+)\)\s*\{(.*?)\n\s*\}', t, re.S):
        if not re.match(r'on[A-Z]', name) and not re.search(r'\b%s\b' % arg, body) \
                and java_words[name] == 1:
            onclick_views[shown[0]].append(name)

# layouts a screen shows whole (setContentView, a fragment's onCreateView) or a pager as a page (instantiateItem)
WHOLE = set(re.findall(r'(?<![\w.])(?:this\.)?setContentView\(\s*R\.layout\.(\w+)', all_java))
wrap_root -= WHOLE   # (a screen's content named as a row, business_item, is a screen: it scrolls when taller than the phone)
for ms in METHODS.values():
    WHOLE.update(l for n, _, body in ms if n in ('onCreateView', 'instantiateItem') for l in re.findall(INFLATE + r'[^;]*?\bR\.layout\.(\w+)', body))
# units the code writes as a sign before the amount (currency.setText("- " + name))
# (or with a gap after it, setText(amounts[0] + " "), or as the word before a split's ":", setText(payAmount[0]): before the amount)
SIGNED = r'setText\(\s*"-\s*"\s*\+|setText\([^;"]*\+\s*" "\s*\)|setText\(\s*\w+\[0\]\s*\)'
PREFIXED = {i for t in src.values() if re.search(SIGNED, t) for v, i in view_vars(t).items()
            if re.search(r'\b%s\s*\.\s*(?:%s)' % (v, SIGNED), t)}
shows = {}   # layout -> the one picture it is there to show
PADDED = set(re.findall(r'\baddStatusBarPadding\(\s*\w+\s*,\s*R\.id\.(\w+)', all_java))   # a screen's bar under the status bar
for l, ids in layout_views.items():
    if not want('layout', l):
        continue
    # the one picture of a screen or page, with at most a caption and its progress (a pay code, a photo), fills it
    pics = [i for i, c in ids.items() if kind_of(c) == 'ImageView' or is_image(c.split('.')[-1])]
    rest = Counter(c.split('.')[-1] for i, c in ids.items() if i not in pics)
    if l in WHOLE and l not in dialog_layouts and len(pics) == 1 and rest['TextView'] < 2 and set(rest) <= {'TextView', 'ProgressBar'}:
        shows[l] = pics[0]
    # numbered slots (rl_item1..6) hold the views numbered as they are (iv_card1): hiding a slot hides its card
    boxes = [i for i, c in ids.items() if re.match(r'(?:rl|ll|fl|lay|layout)_?[a-z_]*\d+$', i, re.I)
             and c.split('.')[-1] in ('RelativeLayout', 'LinearLayout', 'FrameLayout')]
    kinds = Counter(re.sub(r'\d+$', '', i) for i in boxes)
    if kinds and kinds.most_common(1)[0][1] > 1:
        slots = {re.search(r'\d+$', i).group(): i for i in boxes if re.sub(r'\d+$', '', i) == kinds.most_common(1)[0][0]}
        for i in ids:
            n = re.search(r'[a-z_](\d+)$', i, re.I)
            if n and n.group(1) in slots and i not in boxes:
                layout_parent[l].setdefault(i, slots[n.group(1)])
    # a screen's title bar: the Toolbar (with its back control) inside the CollapsingToolbarLayout that draws the
    # title the code sets, that inside its AppBarLayout, with what the code gives AppBarLayout params
    bars = {c.split('.')[-1]: i for i, c in ids.items() if i not in layout_parent[l]}
    for i, kind in list(layout_box[l].items()):
        if kind == 'AppBarLayout' and 'AppBarLayout' in bars:
            layout_parent[l].setdefault(i, bars['AppBarLayout'])
            del layout_box[l][i]
    if 'CollapsingToolbarLayout' in bars and 'Toolbar' in bars:
        layout_parent[l][bars['Toolbar']] = bars['CollapsingToolbarLayout']
        if 'rl_back' in ids and 'rl_back' not in layout_parent[l]:
            layout_parent[l]['rl_back'] = bars['Toolbar']
        if 'AppBarLayout' in bars:
            layout_parent[l][bars['CollapsingToolbarLayout']] = bars['AppBarLayout']
    groups_here = [i for i, c in ids.items() if c.endswith('.RadioGroup')]
    if len(groups_here) == 1:   # a RadioGroup only checks the RadioButtons inside it
        for i, c in ids.items():
            if c.endswith('.RadioButton'):
                layout_parent[l].setdefault(i, groups_here[0])
    refreshers = [i for i, c in ids.items() if REFRESH.search(c) and i not in layout_parent[l] and i not in layout_parent[l].values()]
    lists = [i for i, c in ids.items() if LISTS.search(c) and i not in layout_parent[l]]
    if l in layout_refreshed and len(refreshers) == 1 and len(lists) == 1:
        layout_parent[l][lists[0]] = refreshers[0]
    free = lambda i: i not in layout_parent[l] and i not in layout_parent[l].values()
    # the box the code wires as a row's or header's content (item_content_layout, head_layout) holds the picture and
    # words the code fills one after another, where the box stood first
    for b in [b for b in ids if re.search(r'(^|_)(content|head)_layout$', b) and b in layout_click[l] and b not in layout_texted[l] and free(b)][:1]:
        kids = [i for i in layout_card[l] if free(i) and i not in layout_click[l] and i != b]
        for i in kids:
            layout_parent[l][i] = b
        if kids:
            card_boxes.add((l, b))
            k = 0 if l in wrap_root else list(ids).index(min(kids, key=list(ids).index))   # (a row's first)
            ids = layout_views[l] = OrderedDict([(i, c) for i, c in list(ids.items())[:k] if i != b] + [(b, ids[b])] + [
                (i, c) for i, c in list(ids.items())[k:] if i != b])
    # a module's box (mainpager_news_LRlayout) holds its picture and name (mainpager_news, mainpager_news_text)
    for b, c in ids.items():
        m = re.match(r'(\w+?)_(?:LRlayout|layout|ll|rl|lay)$', b)
        if m and b not in layout_parent[l] and c.split('.')[-1] in ('RelativeLayout', 'LinearLayout', 'FrameLayout'):
            for i in ids:
                # (or the box's last word's picture and text: collect_img, collect_text in act_detail_collect_layout)
                if (re.fullmatch(re.escape(m.group(1)) + r'(_(text|txt|tv|img|iv|icon|image|name))?', i) or re.fullmatch(
                        re.escape(m.group(1).split('_')[-1]) + r'_(text|txt|tv|img|iv|icon|image)', i) and b in layout_click[l]) and free(i):
                    layout_parent[l][i] = b
                    layout_boxed[l].add(i)   # (a name the code may give only later: the box still shows a word)
    # a MultipleStatusView holds the one list it shows between its status views
    status = [i for i, c in ids.items() if STATUS.search(c) and free(i)]
    lists = [i for i, c in ids.items() if (LISTS.search(c) or REFRESH.search(c)) and i not in layout_parent[l]]
    lists = lists or [i for i, c in ids.items() if c.endswith('.FrameLayout') and free(i)]   # (or the pages' frame)
    if len(status) == 1 and len(lists) == 1:
        layout_parent[l][lists[0]] = status[0]
    # the top bar: back, title and the bar's buttons side by side in the screen's bar (its topbar, the view the code
    # pads for the status bar, its Toolbar) or in a row of their own
    # a bar's picture lies in the box the code wires for what it does (topbar_right_img in right_btn_layout): one control
    for i in list(ids):
        m = re.match(r'topbar_(\w+?)_img$', i)
        b = m and free(i) and next((b for b in ('%s_btn_layout' % m.group(1), '%s_layout' % m.group(1))
                                    if b in ids and b in layout_click[l] and free(b)), None)
        if b and (i not in layout_gone[l] or not re.match(r'(back_layout|back_btn|topbar_\w+)$', b)):   # (not a hidden one into a bar's own)
            layout_parent[l][i] = b
            layout_barpic[l].add(i)
    members = sorted((i for i in ids if (free(i) or layout_parent[l].get(i) is None and i in layout_parent[l].values() and any(
        k in layout_barpic[l] and layout_parent[l][k] == i for k in ids)) and (re.match(r'(back_layout|back_btn|topbar_\w+)$', i) or re.match(
        r'\w+_back(_btn)?$|(iv|tv)_right\d*$|\w+_btn_layout$', i) and i in layout_click[l])), key=lambda i: (0 if 'back' in i else 1 if 'title' in i else 2))
    if members and 'title_tv' in ids and free('title_tv'):
        members.insert(1, 'title_tv')
    whole = 'topbar_layout' if 'topbar_layout' in members and ids['topbar_layout'].split('.')[-1] in ('RelativeLayout', 'LinearLayout') else None
    members = [i for i in members if i != whole]   # (a bar the code names as a whole holds the others)
    holder = whole or ('topbar' if any(par == 'topbar' for par in layout_parent[l].values()) else next(
        (i for i in ids if i in PADDED and free(i) and i not in layout_typed[l] and i not in members), None))
    toolbar = next((i for i, c in ids.items() if c.endswith('.Toolbar')), None)
    bar_row = []
    if holder:
        for i in members:
            layout_parent[l][i] = holder
    elif toolbar:
        for i in members:
            layout_parent[l][i] = 'rl_back' if i == 'back_layout' and 'rl_back' in ids and 'rl_back' not in layout_parent[l].values() else toolbar
    else:
        bar_row = members
    # a value the code writes sits in the row a user taps whose id words it shares (wx_state in wx_layout, tv_pay_date in
    # rl_pay_date), beside the row's word; a row holds one value
    taps = [b for b in ids if b in layout_click[l] and b not in layout_texted[l] and free(b) and b not in bar_row
            and (b not in layout_typed[l] or GROUPS.search(ids[b]))]
    # (or, a row's layout, shares with it a word no third view's id has: status_personal in ll_personal_info, a misspelt one too)
    wc = Counter(w for k in ids for w in set(label(k).lower().split()))
    same = lambda a, b: a == b or len(a) >= 6 and len(a) == len(b) and sum(x != y for x, y in zip(a, b)) == 1
    shares = lambda b, i: any(same(x, y) and (wc[x] <= 2 if x == y else wc[x] == wc[y] == 1)
                              for x in set(label(b).lower().split()) for y in set(label(i).lower().split()))
    for i, b in layout_resrow[l].items():   # (the value a row's screen returns sits in that row: recruit_text_name)
        if free(i) and b in taps and b not in layout_parent[l]:
            layout_parent[l][i] = b
            layout_boxed[l].add(i)
            layout_texted[l].add(i)   # (written there, by the code that hears the choice: no word of its own)
    near = {i: [b for b in taps if b != i and b not in layout_parent[l].values() and (set(label(b).lower().split()) <= set(label(i).lower().split()) or (GROUPS.search(ids[b]) or re.search(r'(^|_)(ll|rl|lay|layout)(_|$)', b)) and shares(b, i))] for i in ids
            if i in layout_texted[l] and i not in taps and free(i) and i not in bar_row and not GROUPS.search(ids[i])}
    for i, bs in near.items():
        if len(bs) == 1 and [b for v in near.values() for b in v].count(bs[0]) == 1:
            layout_parent[l][i] = bs[0]
            layout_boxed[l].add(i)
    # a text whose id is another's and one word more (pay_format_amount_currency) sits beside that one: an amount and its unit
    pairs = {j: i for i in ids for j in ids if i.startswith(j + '_') and '_' not in i[len(j) + 1:] and free(i) and free(j)
             and ids[i] == ids[j] == 'android.widget.TextView' and j in layout_texted[l] and not is_line(i) and i not in bar_row and j not in bar_row}
    # a phone's country code ("+853", what the code writes from a countryCode) sits before the phone field
    # (with the row that changes it where it sits in one: area_code_layout; or a phone the code writes, recruit_text_phone)
    for c in layout_code[l]:
        f = next((i for i in ids if re.search(r'(phone|mobile)', i) and (re.search(r'EditText$', ids[i]) or i in layout_bare[l])
                  and free(i) and i not in layout_code[l]), None)
        c = layout_parent[l][c] if layout_parent[l].get(c) in taps and layout_parent[l][c] not in layout_parent[l] else c if free(c) else None
        if f and c and f not in pairs and c not in pairs and f not in pairs.values() and c not in pairs.values():
            pairs[f] = c
            PREFIXED.add(c)
    # views the code gives widths sit side by side as columns
    columns_row = [i for i in ids if i in layout_sized[l] and free(i)]
    columns_row = columns_row if len(columns_row) > 1 else []
    # a count's minus and plus controls stand with it, minus, count, plus (shopping_button_subtract, shopping_textview_num, shopping_button_add)
    stepper = next(([s, k, a] for s in ids if re.search(r'_(subtract|minus)$', s) for a in ids if a in (
        re.sub(r'(subtract|minus)$', 'add', s), re.sub(r'(subtract|minus)$', 'plus', s)) for k in ids if re.search(r'_(num|number|count)$', k)
        and k.split('_')[0] == s.split('_')[0] and {s, a} <= layout_click[l] and all(
            free(x) and x not in pairs and x not in pairs.values() and x not in columns_row for x in (s, k, a))), [])
    def pictured(i):
        c = ids[i]
        return free(i) and i not in layout_box[l] and (is_image(c.split('.')[-1].split('$')[-1]) or c == 'android.widget.TextView'
               and i not in layout_typed[l] and i not in layout_texted[l] and PICTURE_ID.search(i))
    top = [i for i in ids if i not in layout_parent[l] and i not in layout_after[l]] + [i for i in ids if i not in layout_parent[l] and i in layout_after[l]]
    for a in list(top):   # a start row comes before its finish (end) row
        b = re.sub(r'(^|_)(finish|end)(_|$)', r'\1start\3', a)
        if b != a and b in top and top.index(b) > top.index(a):
            top.remove(b)
            top.insert(top.index(a), b)
    body = []
    n = 0
    bar_text = None
    # a camera preview lies under the frame drawn over it (zxing's ViewfinderView), both filling the room left
    cam = [next((i for i in top if ids[i].endswith(k)), None) for k in ('.SurfaceView', 'ViewfinderView')]
    while n < len(top):
        i = top[n]
        if i in pairs.values():
            pass
        elif i in pairs:   # (a unit the code writes as a sign before the amount, "- MOP", before it, with a gap)
            r = [pairs[i], i] if pairs[i] in PREFIXED else [i, pairs[i]]
            body.append(row(l, r, '    ').replace('android:id="@+id/%s"' % r[1], 'android:id="@+id/%s"\n            android:layout_marginStart="4dp"' % r[1])
                        if pairs[i] in PREFIXED else row(l, r, '    '))
            if i in layout_bare[l] and pairs[i] in PREFIXED and not re.search(r'EditText$', ids[i]):   # (a phone the code writes: its
                body[-1] = body[-1].replace('>\n', '>\n        <TextView\n            android:layout_width="wrap_content"\n'   # words first)
                                            '            android:layout_height="wrap_content"\n            android:layout_marginEnd="8dp"\n'
                                            '            android:text="%s" />\n' % esc(label(i)), 1)
        elif None not in cam and i in cam:
            if i == cam[0]:
                body.append('    <FrameLayout\n        android:layout_width="match_parent"\n        android:layout_height="0dp"\n'
                            '        android:layout_weight="1">\n%s    </FrameLayout>\n' % ''.join(
                                render(l, k, ids[k], '        ', [], in_refresh=True) for k in cam))
        elif i in bar_row:
            if i == bar_row[0]:   # (a screen's bar at its top)
                bar_text = row(l, bar_row, '    ')
                body.insert(0 if l not in wrap_root else len(body), bar_text)
        elif i in columns_row:
            if i == columns_row[0]:
                body.append(row(l, columns_row, '    ', columns_row))
        elif i in stepper:
            if i == stepper[1]:   # (where the count stands)
                body.append(row(l, stepper, '    ', stepper))
        else:
            run = 1
            while l in wrap_root and pictured(i) and n + run < len(top) and pictured(top[n + run]):
                run += 1
            if run > 1:   # a row's pictures side by side, not a column of them
                body.append(row(l, top[n:n + run], '    '))
                n += run
                continue
            body.append(render(l, i, ids[i], '    ', [x for x, par in layout_parent[l].items() if par == i]))
        n += 1
    # a screen's app bar (its toolbar and title) or its top bar sits at its top; what fills the room left (a list, a
    # page) comes after the screen's other views, as under a title and its filters
    # a screen's button that sends its form (btn_summit, save_btn) comes after the form's fields; in a form, a dialog or a
    # screen of a message and its buttons, the controls that act (ok, cancel, next, publish) come after its fields,
    # message or list, and a title before them
    vid = lambda v: (re.match(r'\s*<[\w.]+\s+android:id="@\+id/(\w+)"', v) or re.match(r'()', '')).group(1)
    acting = l not in wrap_root and (l in dialog_layouts or any(re.search(r'(EditText|AutoCompleteTextView)$', c) for c in ids.values())
                                     or all(c.endswith(('.TextView', 'Button')) for c in ids.values()))
    sends = lambda v: l not in wrap_root and l not in dialog_layouts and re.match(
        r'\s*<\w*Button\s+android:id="@\+id/(btn_)?(summit|submit|save|commit|confirm)(_btn)?"', v) is not None or acting and (
        vid(v) in layout_click[l] and bool(CONTROL.search(vid(v)) or l in dialog_layouts and BUTTON.search(vid(v))
                                           or layout_lit[l].get(vid(v)) == FILL))   # (or the button it enables: credit_apply_quest)
    heads = lambda v: re.match(r'\s*<[\w.]*AppBarLayout\b', v) or vid(v) in (whole, holder) or acting and (
        v == bar_text or re.match(r'\s*<[\w.]*(Toolbar|CollapsingToolbarLayout)\b', v))
    body.sort(key=lambda v: (not heads(v), not (acting and 'title' in vid(v).lower()), sends(v) and acting, bool(acting and FINISH.search(vid(v)) and not CANCEL.search(vid(v))),
                             bool(acting and sends(v) and CANCEL.search(vid(v))),   # (a dialog's choices before its Cancel, its OK after it)
                             # (a row's controls, its words' links, after its words: use_rule_txt, use_card_txt)
                             bool(l in wrap_root and vid(v) in layout_click[l] and re.match(r'\s*<TextView\b', v) and 'android:text="@string/' in v[:v.index('>')]),
                             # (and a screen's publish control after the list whose rows hold its fields)
                             bool(l not in wrap_root and re.match(r'publish_', vid(v)) and vid(v) in layout_click[l]),
                             'android:layout_weight="1"' in v[:v.index('>')], sends(v), vid(v) in layout_closer[l]))
    # where more than one would fill a screen that does not scroll, a list that grows with its rows (a RecyclerView)
    # wraps them: the last fills the room
    weighted = [k for k, v in enumerate(body) if 'android:layout_weight="1"' in v[:v.index('>')]]
    if l not in wrap_root and scrolled(''.join(body)) == ''.join(body):
        for k in weighted[:-1]:
            if re.match(r'\s*<[\w.]*RecyclerView\b', body[k]):
                body[k] = re.sub(r'android:layout_height="0dp"(\s*)android:layout_weight="1"', 'android:layout_height="wrap_content"', body[k], 1)
    for name in onclick_views.get(l, []):
        # a text view whose id names what the handler does (onexit: pager_exit) is its control, with its word
        own = next((i for i in ids if re.sub(r'^on_?', '', name.lower()) in i.lower().split('_') and ids[i] == 'android.widget.TextView'
                    and i not in layout_click[l]), None)
        at = own and re.compile(r'\n(\s*)android:id="@\+id/%s"' % own)
        k = next((k for k, v in enumerate(body) if at and at.search(v)), None)
        if k is not None:
            body[k] = at.sub(lambda m: m.group(0) + '\n%sandroid:onClick="%s"\n%sandroid:text="%s"' % (
                m.group(1), name, m.group(1), esc(label(own))), body[k], 1)
            continue
        body.append('    <Button\n        android:layout_width="wrap_content"\n        android:layout_height="wrap_content"\n'
                    '        android:onClick="%s"\n        android:text="%s" />\n'
                    % (name, words(re.sub(r'(?<=[a-z])(?=[A-Z])', '_', name))))
    write(RES + '/layout/%s.xml' % l,
          '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: written by the resource generator from the views the code looks up -->\n'
          '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"%s%s\n    android:layout_width="match_parent"\n'
          '    android:layout_height="%s"\n    android:orientation="vertical">\n%s</LinearLayout>\n' % (GEN_MARK,
          '\n    xmlns:app="http://schemas.android.com/apk/res-auto"' if ' app:' in ''.join(body) else '',
          ('\n    android:id="@+id/%s"' % layout_root_id[l] if l in layout_root_id else '') + (
              '\n    android:background="@drawable/%s"' % CHOSEN if l in layout_chosen else ''),
          'wrap_content' if (l in wrap_root or l in dialog_layouts) and l not in shows else 'match_parent',
          ''.join(body) if l in wrap_root or l in dialog_layouts else scrolled(''.join(body))))
EMPTY_NOTICES = set(re.findall(r'\bsetEmptyView\(\s*R\.layout\.(\w+)', all_java))
for n in refs['layout']:
    if want('layout', n) and n not in layout_views:   # (an empty list's notice shows its id's words)
        write(RES + '/layout/%s.xml' % n,
              '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
              '    android:layout_width="match_parent"\n    android:layout_height="wrap_content"\n    android:orientation="vertical"%s' % (GEN_MARK, (
                  '>\n    <TextView\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n'
                  '        android:gravity="center"\n        android:padding="16dp"\n        android:text="%s" />\n</LinearLayout>\n' % esc(label(n)))
                  if n in EMPTY_NOTICES else ' />\n'))

# ---------- drawables: one small solid shape each ----------
def png(path, rgb, size=24):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'tEXt', b'Comment\x00' + GEN_MARK.encode()) + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    put_file(path, data)
if any(FILL in d.values() for d in layout_lit.values()) and want('drawable', FILL):
    # (a light grey while disabled, which the grey the code then writes reads on)
    write(RES + '/drawable/%s.xml' % FILL, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: a button\'s face, the theme colour once enabled -->\n'
          '<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
          '    <item android:state_enabled="false"><color android:color="#E0E0E0" /></item>\n'
          '    <item android:drawable="@android:color/holo_red_dark" />\n</selector>\n' % GEN_MARK)
if layout_chosen and want('drawable', CHOSEN):   # (a tile the code disables keeps no colour: its grey words read)
    write(RES + '/drawable/%s.xml' % CHOSEN, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: a tile, the theme colour once chosen -->\n'
          '<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
          '    <item android:state_enabled="false" android:drawable="@android:color/transparent" />\n'
          '    <item android:state_selected="true" android:drawable="@android:color/holo_red_dark" />\n'
          '    <item android:drawable="@android:color/transparent" />\n</selector>\n' % GEN_MARK)
if (any(layout_mark.values()) or any(MARK in d.values() for d in layout_lit.values())) and want('drawable', MARK):
    write(RES + '/drawable/%s.xml' % MARK, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: a mark, green when chosen -->\n'
          '<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
          '    <item android:state_selected="true" android:drawable="@android:color/holo_green_dark" />\n'
          '    <item android:drawable="@android:color/darker_gray" />\n</selector>\n' % GEN_MARK)
# drawables the code casts to AnimationDrawable: an animation-list of two plain frames
anim_drawables = set()
for f in files:
    if '(AnimationDrawable)' in src[f]:
        anim_drawables.update(re.findall(r'set(?:ImageResource|BackgroundResource)\(\s*R\.drawable\.(\w+)', src[f]))
for n in anim_drawables:
    if want('drawable', n):
        write(RES + '/drawable/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: the code runs it as an animation -->\n'
              '<animation-list xmlns:android="http://schemas.android.com/apk/res/android" android:oneshot="false">\n'
              '    <item android:drawable="@android:color/darker_gray" android:duration="300" />\n'
              '    <item android:drawable="@android:color/holo_red_light" android:duration="300" />\n</animation-list>\n' % GEN_MARK)
STATE = r'_(press(?:ed)?|selected|select|checked|check|sel|on|focus(?:ed)?|normal|normol|unselect(?:ed)?|nor)(?=_|$)'
ACTIVE = r'_(press(?:ed)?|selected|select|checked|check|sel|on|focus(?:ed)?)(?=_|$)'
def rgb(c):
    return [int(c[i:i + 2], 16) for i in (1, 3, 5)]
def picture_color(t, n):
    """a picture's colour; the picture of a state (pressed, selected, checked) takes the palette colour farthest from its
    other state's (collected and not collected are told apart)"""
    c = color_for(n, True)
    stem = re.sub(STATE, '', n, count=1)
    other = [o for o in refs[t] if o != n and re.sub(STATE, '', o, count=1) == stem and not re.search(ACTIVE, o)]
    if re.search(ACTIVE, n) and other:
        base = rgb(color_for(other[0], True))
        c = max(PALETTE, key=lambda p: sum((a - b) ** 2 for a, b in zip(rgb(p), base)))
    return c
# the pictures the code shows on different controls of one screen (share and collect) differ in colour
recolour = {}
controls = []   # [(control -> the pictures it shows, in order)] of each class and of each hand-written layout (its ids' pictures)
for t in src.values():
    got = defaultdict(set)
    for v, arg in re.findall(r'\b(\w+)\s*\.\s*setImageResource\(([^;]*)\)\s*;', t):
        got[v].update(re.findall(r'R\.drawable\.(\w+)', arg))
    if len(got) >= 2:
        var, (clicked, _) = view_vars(t), clicks_and_texts(t)
        controls.append([(v, got[v]) for v in sorted((v for v in got if var.get(v) in clicked), key=t.index)])
for fp in sorted(glob.glob(RES + '/layout/*.xml')):
    t = open(fp, encoding='utf-8', errors='replace').read()
    if GEN_MARK not in t[:300]:
        controls.append([(i, {d}) for i, d in re.findall(r'<[\w.]+\s[^>]*?android:id="@\+id/(\w+)"[^>]*?android:src="@drawable/(\w+)"', t)
                         if want('drawable', d) and d in refs['drawable'] and not re.search(STATE, d)])   # (a state's keeps its colour)
for got in controls:
    used = {}   # colour -> the control showing it
    got = OrderedDict(got)
    for v in got:
        for d in sorted(got[v]):
            c = recolour.get(d) or picture_color('drawable', d)
            if used.get(c, v) != v and d not in recolour:
                own = {picture_color('drawable', o) for o in got[v]}   # (nor its other state's)
                c = recolour[d] = next((p for p in PALETTE if p not in used and p not in own), c)
            used.setdefault(c, v)
def contrast(a, b):
    lum = lambda c: sum(k * ((v / 255) / 12.92 if v <= 10 else ((v / 255 + 0.055) / 1.055) ** 2.4) for k, v in zip((0.2126, 0.7152, 0.0722), rgb(c)))
    return (max(lum(a), lum(b)) + 0.05) / (min(lum(a), lum(b)) + 0.05)
# a picture a method sets behind text it colours (setBackgroundResource, setTextColor(0xFF..)) keeps that text readable
text_on = defaultdict(set)
for ms in METHODS.values():
    for _, _, body in ms:
        backs = re.findall(r'setBackgroundRes\w*\(([^;]*)\)', body)   # (a picture in the call, or in the variable it is handed)
        for n in {n for a in backs for n in re.findall(r'R\.drawable\.(\w+)', a)} | {
                n for v, n in re.findall(r'\b(\w+)\s*=\s*R\.drawable\.(\w+)', body) if any(re.search(r'\b%s\b' % v, a) for a in backs)}:
                text_on[n].update('#' + c[2:] for c in re.findall(r'setTextColor\(\s*0x([0-9A-Fa-f]{8})', body))
for t in ('drawable', 'mipmap'):
    for n in refs[t]:
        if want(t, n) and not (t == 'drawable' and n in anim_drawables):
            c = recolour.get(n) if t == 'drawable' and n in recolour else picture_color(t, n)
            if text_on[n] and min(contrast(c, x) for x in text_on[n]) < 4.5:
                c = max(('#FFFFFF', '#000000'), key=lambda b: min(contrast(b, x) for x in text_on[n]))
            if t == 'drawable' and re.search(r'(^|_)(line|divider)(_|$)', n):   # a list's divider: a thin line
                write(RES + '/drawable/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: a divider -->\n'
                      '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n'
                      '    <solid android:color="%s" />\n    <size android:height="1dp" />\n</shape>\n' % (GEN_MARK, c))
                continue
            png(RES + '/%s/%s.png' % (t, n), rgb(c) if len(c) == 7 else [200, 200, 200])
for n in refs['anim']:
    if want('anim', n):
        write(RES + '/anim/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n'
              '    android:duration="200" android:fromAlpha="0.5" android:toAlpha="1.0" />\n' % GEN_MARK)
for n in refs['menu']:
    if want('menu', n):
        write(RES + '/menu/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<menu xmlns:android="http://schemas.android.com/apk/res/android" />\n' % GEN_MARK)
for n in refs['raw']:
    if want('raw', n):
        write(RES + '/raw/%s.txt' % n, '%s\n' % GEN_MARK)
for n in refs['xml']:
    if want('xml', n):
        write(RES + '/xml/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<paths><external-path name="external" path="." /><files-path name="files" path="." /><cache-path name="cache" path="." /></paths>\n' % GEN_MARK)
clear_generated()
print({t: len(v) for t, v in refs.items()}, 'layouts', len(layout_views))
