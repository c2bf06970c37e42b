#!/usr/bin/env python3
"""Gives the attr and anim resource types the type ids R.java holds (attr 0x03, anim 0x01).

Debian's aapt insists on attr being the first type (0x01), so public.xml pins attrs under type 0x01
and anims under 0x03 (tools/public_xml.py), and this swaps the two type ids afterwards: in the
resource table, in every compiled XML file of the packed resources, and in the R classes aapt wrote.
Usage: swap_types.py <resources.ap_> <folder of generated R sources>"""
import os
import re
import struct
import sys
import zipfile

PACKAGE = 0x7f
SWAP = {0x01: 0x03, 0x03: 0x01}
REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(value):
    kind = (value >> 16) & 0xff
    if value >> 24 == PACKAGE and kind in SWAP:
        return (value & 0xff00ffff) | (SWAP[kind] << 16)
    return value


def swap_u32(data, at):
    struct.pack_into('<I', data, at, swap_id(struct.unpack_from('<I', data, at)[0]))


def swap_value(data, at):
    """A Res_value at `at`: size u16, res0 u8, dataType u8, data u32."""
    if data[at + 3] in REFERENCE_TYPES:
        swap_u32(data, at + 4)


def swap_table(data):
    _, header_size, size = struct.unpack_from('<HHI', data, 0)
    at = header_size
    while at < size:
        kind, head, length = struct.unpack_from('<HHI', data, at)
        if kind == 0x0200:
            swap_package(data, at, head, length)
        at += length


def swap_package(data, start, header_size, length):
    package_id = struct.unpack_from('<I', data, start + 8)[0]
    if package_id != PACKAGE:
        return
    type_strings = struct.unpack_from('<I', data, start + 8 + 4 + 256)[0]
    swap_type_names(data, start + type_strings)
    at = start + header_size
    while at < start + length:
        kind, head, size = struct.unpack_from('<HHI', data, at)
        if kind in (0x0201, 0x0202) and data[at + 8] in SWAP:  # type, type spec: their id byte
            data[at + 8] = SWAP[data[at + 8]]
        if kind == 0x0201:
            swap_entries(data, at, head)
        at += size


def swap_type_names(data, pool):
    """Type i's name is string i - 1 of the type string pool: swap the offsets of strings 0 and 2."""
    strings_at = pool + struct.unpack_from('<H', data, pool + 2)[0]
    first, third = struct.unpack_from('<I', data, strings_at)[0], struct.unpack_from('<I', data, strings_at + 8)[0]
    struct.pack_into('<I', data, strings_at, third)
    struct.pack_into('<I', data, strings_at + 8, first)


def swap_entries(data, start, header_size):
    entry_count, entries_start = struct.unpack_from('<II', data, start + 12)
    for i in range(entry_count):
        offset = struct.unpack_from('<I', data, start + header_size + 4 * i)[0]
        if offset == 0xffffffff:
            continue
        entry = start + entries_start + offset
        entry_size, flags = struct.unpack_from('<HH', data, entry)
        if flags & 0x0001:  # a bag: parent, count, then (name, value) pairs
            swap_u32(data, entry + 8)
            count = struct.unpack_from('<I', data, entry + 12)[0]
            item = entry + entry_size
            for _ in range(count):
                swap_u32(data, item)
                swap_value(data, item + 4)
                item += 12
        else:
            swap_value(data, entry + entry_size)


def swap_xml(data):
    _, header_size, size = struct.unpack_from('<HHI', data, 0)
    at = header_size
    while at < size:
        kind, head, length = struct.unpack_from('<HHI', data, at)
        if kind == 0x0180:  # resource map: the resource ids of the attribute names
            for item in range(at + head, at + length, 4):
                swap_u32(data, item)
        elif kind == 0x0102:  # start element: each attribute's typed value
            ext = at + head
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', data, ext + 8)
            for i in range(attr_count):
                swap_value(data, ext + attr_start + i * attr_size + 12)
        elif kind == 0x0104:  # character data
            swap_value(data, at + head + 4)
        at += length


def swap_package_file(path):
    with zipfile.ZipFile(path) as source:
        entries = [(info, source.read(info)) for info in source.infolist()]
    with zipfile.ZipFile(path + '.tmp', 'w') as target:
        for info, content in entries:
            data = bytearray(content)
            if info.filename == 'resources.arsc':
                swap_table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                swap_xml(data)
            target.writestr(info, bytes(data))
    os.replace(path + '.tmp', path)


def swap_sources(folder):
    pattern = re.compile(r'0x7f0([13])')
    for root, _, files in os.walk(folder):
        for name in files:
            if name == 'R.java':
                path = os.path.join(root, name)
                text = open(path, encoding='utf-8').read()
                text = pattern.sub(lambda m: '0x7f0' + ('3' if m.group(1) == '1' else '1'), text)
                open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    swap_package_file(sys.argv[1])
    swap_sources(sys.argv[2])
