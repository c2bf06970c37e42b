#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource the project defines under src/main/res,
pinned to the id that the first commit's R.java gives it, so that aapt's table and R.java agree.
Debian's aapt wants attr as the first type, so attrs are pinned under anim's type id and anims under
attr's; tools/swap_types.py swaps the two back after packing.
Resources R.java names that come from the libraries (target/aar/*/res, there after a build) are pinned too.
Run from the project root after adding or removing a resource: python3 tools/public_xml.py"""
import glob
import os
import re
import xml.etree.ElementTree as ET

RES = 'src/main/res'
R_JAVA = 'src/main/java/com/jalvonex/dailytodo/R.java'
OUT = os.path.join(RES, 'values', 'public.xml')
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
               'attr': 'attr', 'string-array': 'array', 'integer-array': 'array', 'array': 'array',
               'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals'}


def r_ids():
    ids, kind = {}, None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static final int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def defined(res):
    found = set()
    for folder in sorted(os.listdir(res)):
        kind = folder.split('-')[0]
        for name in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, name)
            if kind != 'values':
                found.add((kind, name.split('.')[0]))
            if not name.endswith('.xml') or name == 'public.xml':
                continue
            text = open(path, encoding='utf-8').read()
            found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
            if kind == 'values':
                for el in ET.parse(path).getroot().iter():
                    if el.tag == 'item' and el.get('type') == 'id':
                        found.add(('id', el.get('name')))
                    elif el.tag in VALUE_TYPES and el.get('name') and (el.tag != 'attr' or el.get('format') or len(el)):
                        found.add((VALUE_TYPES[el.tag], el.get('name').replace('.', '_')))
    return found


def pinned(kind, value):
    """The id to give aapt: attr and anim trade type ids (see swap_types.py)."""
    swap = {'attr': 'anim', 'anim': 'attr'}
    if kind in swap:
        return (value & 0xff00ffff) | (TYPE_IDS[swap[kind]] << 16)
    return value


TYPE_IDS = {'anim': 0x01, 'attr': 0x03}


def main():
    ids = r_ids()
    names = {}
    for folder in os.listdir(RES):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(RES, folder)):
                if name.endswith('.xml') and name != 'public.xml':
                    for el in ET.parse(os.path.join(RES, folder, name)).getroot().iter('style'):
                        names[('style', el.get('name').replace('.', '_'))] = el.get('name')
    found = defined(RES)
    for library in sorted(glob.glob('target/aar/*/res')):
        found |= defined(library)
    rows = sorted((ids[key], key) for key in found if key in ids)
    with open(OUT, 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n')
        out.write('<!-- Written by tools/public_xml.py: each resource the project defines keeps its R.java id. -->\n')
        out.write('<resources>\n')
        # aapt takes a public id only for an id declared in values, not for one made by @+id alone.
        for value, (kind, name) in rows:
            if kind == 'id':
                out.write('    <item type="id" name="%s" />\n' % name)
        for value, (kind, name) in rows:
            out.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (kind, names.get((kind, name), name), pinned(kind, value)))
        out.write('</resources>\n')
    print('%d resources pinned in %s' % (len(rows), OUT))


if __name__ == '__main__':
    main()
