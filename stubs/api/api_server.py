#!/usr/bin/env python3
"""Stand-in for the conference web API that the app reads through Retrofit (rest/ApiInterface);
the real server can't be had here.

    python3 stubs/api/api_server.py [DATAFILE]

Serves http://127.0.0.1:8080/api/<endpoint>?<id parameter>=...&lang=sr|sr1|en with JSON taken from
DATAFILE (default: data.json beside this script), laid out as

    {lang: {endpoint: {id: response body}}}

For the list endpoints (and conference_page, contact) the id is the conference id and the body is
the whole response, e.g. {"posts": [...]}; for the single screens it is the record's own id.
An unknown endpoint, language or id answers 404. Standard library only; no request logging.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HOST, PORT = "127.0.0.1", 8080

# Endpoint -> the query parameter that carries its id (as in ApiInterface).
ID_PARAM = {
    "conference_page": "id",
    "organizers_conference": "id",
    "showSponsors": "id",
    "conference_files": "id",
    "conference_authors": "id",
    "committee": "conf_id",
    "thematic": "id",
    "paper_conference": "id",
    "lokacije": "id",
    "location_more": "id",
    "contact": "id",
    "single_author": "user_id",
    "single_organizer": "org_id",
    "section": "sec_id",
    "paper": "id",
    "single_thematic": "id",
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        endpoint = url.path[len("/api/"):].strip("/") if url.path.startswith("/api/") else ""
        if endpoint not in ID_PARAM:
            return self.reply(404, {"error": "unknown path " + url.path})
        lang = query.get("lang", [""])[0]
        if lang not in self.server.data:
            return self.reply(404, {"error": "unknown lang '%s'" % lang})
        param = ID_PARAM[endpoint]
        key = query.get(param, [""])[0]
        body = self.server.data[lang].get(endpoint, {}).get(key)
        if body is None:
            return self.reply(404, {"error": "no %s with %s=%s" % (endpoint, param, key)})
        self.reply(200, body)

    def reply(self, status, obj):
        data = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, format, *args):
        pass


class Server(ThreadingHTTPServer):
    allow_reuse_address = True
    daemon_threads = True


def main():
    path = sys.argv[1] if len(sys.argv) > 1 else os.path.join(
        os.path.dirname(os.path.abspath(__file__)), "data.json")
    with open(path, encoding="utf-8") as f:
        data = json.load(f)
    server = Server((HOST, PORT), Handler)
    server.data = data
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
