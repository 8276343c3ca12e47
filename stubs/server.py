# Stand-in for the content API; run from the project root. Serves images, echoes a report.
import os
from http.server import HTTPServer, SimpleHTTPRequestHandler

class ContentApi(SimpleHTTPRequestHandler):
    def do_POST(self):
        report = self.rfile.read(int(self.headers["Content-Length"]))
        self.send_response(200)
        self.end_headers()
        self.wfile.write(b'{"report": ' + report + b'}')

os.chdir("stubs/images")
HTTPServer(("localhost", 8080), ContentApi).serve_forever()
