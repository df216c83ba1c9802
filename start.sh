#!/usr/bin/env bash
# Starts the editor with this folder as its home: builds it, starts an RMI registry for its RMI
# servers (thin-client editing, remote editor, collaborative editing) and puts stubs/ on the PATH
# (the rundll32 stand-in the Help menu runs).
set -e
cd "$(dirname "$0")"
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="$PWD/target/classes:$(cat target/classpath.txt)"
rmiregistry -J-cp -J"$CP" 1099 &
REGISTRY=$!
trap 'kill $REGISTRY 2>/dev/null' EXIT
PATH="$PWD/stubs:$PATH" java \
	--add-exports java.xml/com.sun.org.apache.xerces.internal.dom=ALL-UNNAMED \
	--add-exports java.xml/com.sun.org.apache.xerces.internal.jaxp=ALL-UNNAMED \
	--add-exports java.xml/com.sun.org.apache.xerces.internal.util=ALL-UNNAMED \
	-Djava.security.manager=allow -Djava.security.policy=galrania.policy \
	-cp "$CP" galrania.core.Galrania "$PWD"
