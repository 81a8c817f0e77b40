#!/bin/bash
# Stand-in set-up for the JBoss host program (not the real one): lays out a JBoss home from
# stubs/jboss/home and an installer inventory (IWINSTALL/private/config/inventory.xml, rewritten)
# naming that home as the ApplicationContainer component.
# usage: setup.sh JBOSS_HOME IWINSTALL HTTP_PORT [--service] [--default-iwinstall]
#   --service            (root) installs bin/iw.jboss as /etc/rc.d/init.d/iw.jboss with S99/K99 links
#   --default-iwinstall  (root) writes IWINSTALL to /etc/defaultiwinstall, where the code finds the inventory
set -e
[ $# -ge 3 ] || { echo "usage: $0 JBOSS_HOME IWINSTALL HTTP_PORT [--service] [--default-iwinstall]" >&2; exit 1; }
here=$(cd "$(dirname "$0")" && pwd)
home=$(mkdir -p "$1" && cd "$1" && pwd)
iwinstall=$(mkdir -p "$2" && cd "$2" && pwd)
port=$3
shift 3

cp -r "$here/home/." "$home/"
mkdir -p "$home"/standalone/{deployments,data,tmp,log} "$home/modules"
sed -i "s#@JBOSS_HOME@#$home#" "$home/bin/iw.jboss"
sed -i "s#@HTTP_PORT@#$port#; s#@HTTPS_PORT@#$((port + 1))#" "$home/standalone/configuration/standalone.xml"
chmod +x "$home/bin/jboss-cli.sh" "$home/bin/iw.jboss"

# The data source code encodes passwords with the picketbox module's SecureIdentityLoginModule.
picketbox=$home/modules/system/layers/base/org/picketbox/main
mkdir -p "$picketbox"
classes=$(mktemp -d)
javac -nowarn --release 8 -d "$classes" "$here/../src/main/java/org/picketbox/datasource/security/SecureIdentityLoginModule.java" 2>/dev/null
jar cf "$picketbox/picketbox-stand-in.jar" -C "$classes" .
rm -rf "$classes"

mkdir -p "$iwinstall/private/config"
cat > "$iwinstall/private/config/inventory.xml" <<XML
<?xml version="1.0" encoding="UTF-8"?>
<IWOVInventory version="1.0.0">
  <Components>
    <Component status="COMPLETED" id="ApplicationContainer1.0.0.0">
      <name>ApplicationContainer</name>
      <version>1.0.0.0</version>
      <visible-name>JBoss stand-in</visible-name>
      <home>$home</home>
    </Component>
  </Components>
</IWOVInventory>
XML

for option in "$@"; do
  case "$option" in
    --service)
      mkdir -p /etc/rc.d/init.d /etc/rc.d/rc{0,2,3,5,6}.d
      cp "$home/bin/iw.jboss" /etc/rc.d/init.d/iw.jboss
      for level in 3 5; do ln -sf ../init.d/iw.jboss /etc/rc.d/rc$level.d/S99iw.jboss; done
      for level in 0 2 6; do ln -sf ../init.d/iw.jboss /etc/rc.d/rc$level.d/K99iw.jboss; done ;;
    --default-iwinstall)
      echo "$iwinstall" > /etc/defaultiwinstall ;;
    *) echo "unknown option $option" >&2; exit 1 ;;
  esac
done
echo "JBoss stand-in home: $home (http port $port), inventory: $iwinstall/private/config/inventory.xml"
