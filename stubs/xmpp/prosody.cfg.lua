-- Chat (XMPP) server for runs and tests: Debian's prosody, started by stubs/with-servers.sh
-- (or by hand) as a plain foreground process, no system service:
--   STUB_XMPP_DIR=target/xmpp prosody --config stubs/xmpp/prosody.cfg.lua -F
-- Everything it writes (pid file, accounts, log) goes under $STUB_XMPP_DIR (default /tmp/stub-xmpp).
-- c2s on 127.0.0.1:7222 (MyApplication.imServerPort; another port with $STUB_XMPP_PORT), domain 127.0.0.1 (MyApplication.host in tests),
-- no TLS, SASL PLAIN allowed in clear (the app's Smack 3.2.1 client). Accounts ("1-<CountryCode>-<Mobile>",
-- password = the LoginToken) are made at each login by the backend stand-in (stubs/server, ChatAccounts)
-- with `prosodyctl --config stubs/xmpp/prosody.cfg.lua register <user> 127.0.0.1 <token>`; prosodyctl
-- must see the same STUB_XMPP_DIR.

local work = ENV_STUB_XMPP_DIR or "/tmp/stub-xmpp"

-- Root (CI containers) keeps its own user: the work dir belongs to whoever starts the run.
run_as_root = true

certificates = "."  -- no certificates: no TLS
data_path = work .. "/data"
pidfile = work .. "/prosody.pid"
log = {
	{ levels = { min = "info" }, to = "file", filename = work .. "/prosody.log" };
}

interfaces = { "127.0.0.1" }
c2s_ports = { tonumber(ENV_STUB_XMPP_PORT) or 7222 }
c2s_direct_tls_ports = { }
s2s_ports = { }
http_ports = { }
https_ports = { }

-- modules/: plain_conflict (a login of the same account and resource elsewhere ends this session with a
-- bare conflict stream error, as the app's chat server does; see the module)
plugin_paths = { (CFG_CONFIGDIR or "stubs/xmpp") .. "/modules" }
modules_enabled = {
	"roster"; "saslauth"; "disco"; "carbons"; "ping"; "posix"; "plain_conflict";
}
modules_disabled = { "s2s"; "tls" }

c2s_require_encryption = false
allow_unencrypted_plain_auth = true
authentication = "internal_plain"
storage = "internal"
allow_registration = false

VirtualHost "127.0.0.1"
