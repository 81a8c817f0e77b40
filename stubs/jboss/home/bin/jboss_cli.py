#!/usr/bin/env python3
# Stand-in for the management CLI of the JBoss host program (not the real one), run as
# `jboss-cli.sh -c command="..."` while the stand-in server of this home runs. It keeps the
# resources that commands add, write or remove in standalone/data/cli-model.json, makes `module add`
# modules under modules/, and answers {"outcome" => "success"|"failed", ...} as the real CLI prints.
import json
import os
import re
import shutil
import sys

HOME = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MODEL = os.path.join(HOME, 'standalone', 'data', 'cli-model.json')
PIDFILE = os.path.join(HOME, 'standalone', 'tmp', 'iw.jboss.pid')
BASE_MODEL = {
    '/subsystem=datasources': {}, '/subsystem=security': {}, '/subsystem=deployment-scanner': {},
    '/subsystem=deployment-scanner/scanner=default': {'path': 'deployments', 'scan-interval': '5000'},
    '/subsystem=undertow': {}, '/subsystem=undertow/configuration=handler': {},
    '/subsystem=undertow/server=default-server': {},
    '/subsystem=undertow/server=default-server/host=default-host': {},
    '/subsystem=logging': {}, '/subsystem=logging/custom-handler=GelfLogger': {'enabled': 'false'},
    '/subsystem=resource-adapters': {}, '/core-service=module-loading': {},
}


def dmr(value):
    if isinstance(value, dict):
        return '{' + ', '.join('"%s" => %s' % (k, dmr(v)) for k, v in value.items()) + '}'
    if isinstance(value, list):
        return '[' + ', '.join(dmr(v) for v in value) + ']'
    return value if value[:1] in ('"', '[', '{') else '"%s"' % value


def reply(ok, result=None, failure=None):
    fields = ['"outcome" => "%s"' % ('success' if ok else 'failed')]
    if ok and result is not None:
        fields.append('"result" => ' + dmr(result))
    if not ok:
        fields += ['"failure-description" => "%s"' % failure, '"rollback-failed" => false']
    print('{\n    ' + ',\n    '.join(fields) + '\n}')
    sys.exit(0 if ok else 1)


def split_top(text):
    parts, depth, quoted, current = [], 0, False, ''
    for i, c in enumerate(text):
        if c == '"' and text[i - 1:i] != '\\':
            quoted = not quoted
        elif not quoted and c in '[{(':
            depth += 1
        elif not quoted and c in ']})':
            depth -= 1
        if c == ',' and depth == 0 and not quoted:
            parts.append(current)
            current = ''
        else:
            current += c
    return [p for p in parts + [current] if p.strip()]


def params(text):
    return dict((k.strip().strip('"'), v.strip()) for k, _, v in (p.partition('=') for p in split_top(text or '')))


def module_dir(name):
    return os.path.join(HOME, 'modules', *name.split('.'), 'main')


def module_add(options):
    opts = dict(o[2:].split('=', 1) for o in options if o.startswith('--') and '=' in o)
    name, target = opts.get('name'), module_dir(opts.get('name', ''))
    resources = [r for r in opts.get('resources', '').split(os.pathsep) if r]
    if not name or os.path.exists(target):
        sys.exit(print('Module %s already exists at %s' % (name, target), file=sys.stderr) or 1)
    missing = [r for r in resources if not os.path.isfile(r)]
    if missing:
        sys.exit(print('Failed to locate ' + missing[0], file=sys.stderr) or 1)
    os.makedirs(target)
    for r in resources:
        shutil.copy(r, target)
    roots = ''.join('        <resource-root path="%s"/>\n' % os.path.basename(r) for r in resources)
    deps = ''.join('        <module name="%s"/>\n' % d for d in opts.get('dependencies', '').split(',') if d)
    with open(os.path.join(target, 'module.xml'), 'w') as f:
        f.write('<?xml version="1.0" ?>\n\n<module xmlns="urn:jboss:module:1.1" name="%s">\n\n'
                '    <resources>\n%s    </resources>\n\n    <dependencies>\n%s    </dependencies>\n</module>\n'
                % (name, roots, deps))


def deployments():
    folder = os.path.join(HOME, 'standalone', 'deployments')
    return sorted(f[:-len('.deployed')] for f in os.listdir(folder) if f.endswith('.deployed'))


def run(address, op, args, model):
    if op == 'read-attribute' and address == '' and args.get('name') == 'server-state':
        reply(True, 'running')
    if op == 'read-attribute' and address == '/deployment=*':
        reply(True, [{'address': '[("deployment" => "%s")]' % d, 'outcome': 'success', 'result': d}
                     for d in deployments()])
    if op == 'list-resource-loader-paths' and address == '/core-service=module-loading':
        xml = os.path.join(module_dir(args.get('module', '')), 'module.xml')
        if not os.path.isfile(xml):
            reply(False, failure='Module %s not found' % args.get('module'))
        paths = re.findall(r'<resource-root path="([^"]+)"', open(xml).read())
        reply(True, [os.path.join(os.path.dirname(xml), p) for p in paths])
    exists, parent = address in model, re.sub(r'/(?:\\.|[^/\\])*$', '', address)
    if op == 'add':
        if exists:
            reply(False, failure='Duplicate resource %s' % address)
        if parent and parent not in model:
            reply(False, failure='Management resource %s not found' % parent)
        driver = '/subsystem=datasources/jdbc-driver=' + args.get('driver-name', '').strip('"')
        if '/data-source=' in address and driver not in model:
            reply(False, failure='Driver %s is not installed' % driver)
        model[address] = args
    elif not exists:
        reply(False, failure='Management resource %s not found' % address)
    elif op == 'remove':
        for key in [k for k in model if k == address or k.startswith(address + '/')]:
            del model[key]
    elif op == 'write-attribute':
        model[address][args.get('name', '').strip('"')] = args.get('value', '')
    elif op == 'read-attribute':
        reply(True, model[address].get(args.get('name'), 'undefined'))
    elif op == 'read-resource':
        reply(True, model[address])
    else:
        reply(False, failure='Operation %s not supported by the stand-in' % op)
    with open(MODEL, 'w') as f:
        json.dump(model, f, indent=1)
    reply(True)


def server_running():
    try:
        os.kill(int(open(PIDFILE).read()), 0)
        return True
    except (OSError, ValueError):
        return False


def main():
    words = [a for a in sys.argv[1:] if a not in ('-c', '--connect')]
    command = ' '.join(words)
    command = command[len('command='):] if command.startswith('command=') else command
    if not server_running():
        sys.exit(print('Failed to connect to the controller: the server of %s is not running' % HOME,
                       file=sys.stderr) or 1)
    if command.startswith('module add'):
        return module_add(command.split()[2:])
    match = re.match(r'^([^:(]*):([\w-]+)(?:\((.*)\))?\s*$', command, re.S)
    if not match:
        reply(False, failure='Cannot parse command: ' + command)
    address = ''.join('/' + s for s in re.split(r'(?<!\\)/', match.group(1).strip()) if s)
    model = json.load(open(MODEL)) if os.path.isfile(MODEL) else dict(BASE_MODEL)
    run(address, match.group(2), params(match.group(3)), model)


if __name__ == '__main__':
    main()
