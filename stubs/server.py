#!/usr/bin/env python3
"""Stand-in for the app's storage and for a book site, on localhost:8086 (or the port given).

/app/<name>         the storage documents, from stubs/app/
/kind/<kind>/<n>    page n of a kind's books from catalogue.json, PAGE_SIZE a page; past the last, none
/search?key=<key>   the books whose name or author contains the key
"""
import html
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
PAGE_SIZE = 3
with open(os.path.join(HERE, 'catalogue.json'), encoding='utf-8') as f:
    CATALOGUE = json.load(f)


def book_page(books):
    rows = ''.join('<li class="book"><a href="/book/%d">%s</a> <span class="author">%s</span></li>'
                   % (CATALOGUE.index(b), html.escape(b['name']), html.escape(b['author'])) for b in books)
    return '<html><body><ul>%s</ul></body></html>' % rows


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        parts = url.path.strip('/').split('/')
        if parts[0] == 'app' and len(parts) == 2:
            path = os.path.join(HERE, 'app', parts[1])
            if os.path.isfile(path):
                with open(path, 'rb') as f:
                    return self.reply(f.read(), 'application/json')
        elif parts[0] == 'kind' and len(parts) == 3 and parts[2].isdigit():
            n = int(parts[2])
            books = [b for b in CATALOGUE if b['kind'] == parts[1]]
            return self.reply(book_page(books[(n - 1) * PAGE_SIZE:n * PAGE_SIZE] if n > 0 else []))
        elif parts[0] == 'search':
            key = parse_qs(url.query).get('key', [''])[0]
            return self.reply(book_page([b for b in CATALOGUE if key and (key in b['name'] or key in b['author'])]))
        self.send_error(404)

    def reply(self, body, content_type='text/html; charset=utf-8'):
        body = body.encode('utf-8') if isinstance(body, str) else body
        self.send_response(200)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    HTTPServer(('localhost', int(sys.argv[1]) if len(sys.argv) > 1 else 8086), Handler).serve_forever()
