-- The app's chat server ends a session replaced by a new login of the same account and resource with a
-- bare <stream:error><conflict/></stream:error>, no <text/>: the app's Smack 3.2.1 names a stream error by
-- its last child, so with prosody's "Replaced by new connection" text it would read "text", not "conflict"
-- (XXService looks for "stream:error (conflict)"). This drops the text of conflict closes.
module:hook("pre-session-close", function(event)
	local reason = event.reason;
	if type(reason) == "table" and reason.condition == "conflict" then
		event.reason = "conflict";
	end
end);
