#!/usr/bin/env python3
"""Checks that an account can log into the chat server the way the app does (plain c2s, SASL PLAIN,
bind, session), then sends a ping (XEP-0199) and enables carbons (XEP-0280).
usage: python3 stubs/xmpp/check_auth.py USER PASSWORD [DOMAIN=127.0.0.1] [PORT=7222]
Prints each step; exit status 0 when authenticated and both answered, else 1."""
import base64, re, socket, sys

def main():
    user, password = sys.argv[1], sys.argv[2]
    domain = sys.argv[3] if len(sys.argv) > 3 else "127.0.0.1"
    port = int(sys.argv[4]) if len(sys.argv) > 4 else 7222
    s = socket.create_connection(("127.0.0.1", port), timeout=5)
    buf = ""

    def send(x):
        s.sendall(x.encode("utf-8"))

    def until(pattern):
        nonlocal buf
        while not re.search(pattern, buf, re.S):
            data = s.recv(65536)
            if not data:
                raise SystemExit("connection closed; got: " + buf)
            buf += data.decode("utf-8", "replace")
        m = re.search(pattern, buf, re.S)
        out, buf = buf[:m.end()], buf[m.end():]
        return out

    def stream():
        send("<?xml version='1.0'?><stream:stream to='%s' xmlns='jabber:client' "
             "xmlns:stream='http://etherx.jabber.org/streams' version='1.0'>" % domain)
        return until(r"</stream:features>")

    features = stream()
    print("mechanisms:", re.findall(r"<mechanism>([^<]+)</mechanism>", features))
    token = base64.b64encode(("\0%s\0%s" % (user, password)).encode("utf-8")).decode()
    send("<auth xmlns='urn:ietf:params:xml:ns:xmpp-sasl' mechanism='PLAIN'>%s</auth>" % token)
    answer = until(r"<success[^>]*/>|<success.*?</success>|<failure.*?</failure>")
    if "<success" not in answer:
        print("authentication FAILED:", answer)
        return 1
    print("authenticated as", user)
    stream()
    send("<iq type='set' id='b1'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><resource>check</resource></bind></iq>")
    print("bound:", re.search(r"<jid>([^<]+)</jid>", until(r"<iq[^>]*id=['\"]b1['\"].*?</iq>|<iq[^>]*id=['\"]b1['\"][^>]*/>")).group(1))
    send("<iq type='set' id='s1'><session xmlns='urn:ietf:params:xml:ns:xmpp-session'/></iq>")
    until(r"<iq[^>]*id=['\"]s1['\"]")
    send("<iq type='get' id='p1' to='%s'><ping xmlns='urn:xmpp:ping'/></iq>" % domain)
    ping = until(r"<iq[^>]*id=['\"]p1['\"][^>]*>")
    send("<iq type='set' id='c1'><enable xmlns='urn:xmpp:carbons:2'/></iq>")
    carbons = until(r"<iq[^>]*id=['\"]c1['\"][^>]*>")
    ok = "type='result'" in ping.replace('"', "'") and "type='result'" in carbons.replace('"', "'")
    print("ping:", "ok" if "result" in ping else ping, "| carbons:", "ok" if "result" in carbons else carbons)
    send("</stream:stream>")
    s.close()
    return 0 if ok else 1

if __name__ == "__main__":
    sys.exit(main())
