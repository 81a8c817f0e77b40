#!/usr/bin/env python3
# Stand-in for the JBoss server of the host program (not the real one), started by bin/iw.jboss:
# python3 standalone.py JBOSS_HOME iw.jboss. It listens on 127.0.0.1 at the http socket binding of
# standalone.xml, answers any HTTP request, keeps its pid in standalone/tmp/iw.jboss.pid while it
# runs, and works the deployment markers in the folders of the deployment scanners:
# X.dodeploy becomes X.deployed (X.failed when X is missing); a removed X.deployed gives X.undeployed.
import json
import os
import re
import signal
import socket
import sys

HOME = sys.argv[1]
STANDALONE = os.path.join(HOME, 'standalone')
PIDFILE = os.path.join(STANDALONE, 'tmp', 'iw.jboss.pid')
MODEL = os.path.join(STANDALONE, 'data', 'cli-model.json')


def http_port():
    xml = open(os.path.join(STANDALONE, 'configuration', 'standalone.xml')).read()
    return int(re.search(r'<socket-binding name="http" port="(?:\$\{[^:}]*:)?(\d+)', xml).group(1))


def scanner_folders():
    folders = {os.path.join(STANDALONE, 'deployments')}
    try:
        model = json.load(open(MODEL))
    except (OSError, ValueError):
        model = {}
    for address, attrs in model.items():
        if address.startswith('/subsystem=deployment-scanner/scanner=') and 'path' in attrs:
            folders.add(os.path.join(STANDALONE, attrs['path'].strip('"')))
    return [f for f in folders if os.path.isdir(f)]


def mark(folder, app, extension):
    for old in ('.failed', '.undeployed', '.deployed'):
        if os.path.exists(os.path.join(folder, app + old)):
            os.remove(os.path.join(folder, app + old))
    with open(os.path.join(folder, app + extension), 'w') as f:
        f.write(app)


def scan(deployed):
    for folder in scanner_folders():
        for name in os.listdir(folder):
            if name.endswith('.dodeploy'):
                app = name[:-len('.dodeploy')]
                os.remove(os.path.join(folder, name))
                ok = os.path.exists(os.path.join(folder, app))
                mark(folder, app, '.deployed' if ok else '.failed')
                (deployed.add if ok else deployed.discard)((folder, app))
            elif name.endswith('.deployed'):
                deployed.add((folder, name[:-len('.deployed')]))
    for folder, app in list(deployed):
        if not os.path.exists(os.path.join(folder, app + '.deployed')):
            deployed.discard((folder, app))
            if os.path.exists(os.path.join(folder, app)):
                mark(folder, app, '.undeployed')


def stop(*_):
    if os.path.isfile(PIDFILE):
        os.remove(PIDFILE)
    sys.exit(0)


def main():
    server = socket.socket(socket.AF_INET, socket.SOCK_STREAM)
    server.setsockopt(socket.SOL_SOCKET, socket.SO_REUSEADDR, 1)
    server.bind(('127.0.0.1', http_port()))
    server.listen(16)
    server.settimeout(1)
    signal.signal(signal.SIGTERM, stop)
    with open(PIDFILE, 'w') as f:
        f.write(str(os.getpid()))
    deployed = set()
    while True:
        try:
            connection, _ = server.accept()
            with connection:
                connection.recv(65536)
                connection.sendall(b'HTTP/1.0 200 OK\r\nContent-Type: text/plain\r\n\r\nJBoss stand-in\n')
        except OSError:
            pass
        scan(deployed)


if __name__ == '__main__':
    main()
