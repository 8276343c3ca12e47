# Stand-in for the content API; run from the project root. Serves images, echoes a report.
import json
from functools import partial
from http.server import HTTPServer, SimpleHTTPRequestHandler

class ContentApi(SimpleHTTPRequestHandler):
    def do_POST(self):
        report = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"report": report}).encode())

HTTPServer(("localhost", 8080), partial(ContentApi, directory="stubs/images")).serve_forever()
