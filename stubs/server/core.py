"""Core of the stand-in for the app's server: a small working replacement, written from the app's calls.

Serves every path the app posts to, from in-memory data seeded from data.json beside this file.
Requests come as the form field ixvoraData (JSON), as plain form fields, as multipart or as a plain
body; replies use the envelope {"code": "0", "message", "obj", "page": {"totalCount"}}, or an error
code with a message.  The session is a cookie (sid) set at login.  Send-code endpoints print the
code on the console (the SMS stand-in).  Uploaded files are stored and served back under /files/.
What the real server would push (IM messages, push payloads) waits in per-user queues that the IM
and push stand-ins of stubs/java fetch from /stub/im/pull and /stub/push/pull.
"""
import base64
import email.parser
import copy
import io
import json
import os
import random
import shutil
import sys
import tempfile
import threading
import time
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
ROUTES = {}
SEEDS = []      # functions (store) that put in place what a new store holds besides its data
LOCK = threading.RLock()


def route(*paths):
    def deco(fn):
        for p in paths:
            ROUTES[p] = fn
        return fn
    return deco


class ApiError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message


class Store:
    def __init__(self, path):
        with open(path, encoding="utf-8") as f:
            self.db = json.load(f)
        self.sessions = {}      # sid -> user id
        self.codes = {}         # (purpose, phone or email) -> code
        self.im_outbox = {}     # user id -> [message]
        self.push_outbox = {}   # alias -> [payload]
        self.files_dir = tempfile.mkdtemp(prefix="teacher-server-files-")
        self.seq = 100000
        for seed in SEEDS:
            seed(self)

    def next_id(self, prefix=""):
        self.seq += 1
        return "%s%d" % (prefix, self.seq)

    def user_by(self, key, value):
        for u in self.db["users"]:
            if value and str(u.get(key, "")) == str(value):
                return u
        return None


STORE = None


class Request:
    def __init__(self, handler, path, form, files, body):
        self.handler, self.path, self.form, self.files, self.body = handler, path, form, files, body
        raw = form.get("ixvoraData")
        if raw is None and body and body.strip().startswith("{"):
            raw = body
        try:
            self.data = json.loads(raw) if raw else {}
        except ValueError:
            self.data = {}
        if not isinstance(self.data, dict):
            self.data = {"value": self.data}
        self.sid = None
        for part in (handler.headers.get("Cookie") or "").split(";"):
            k, _, v = part.strip().partition("=")
            if k == "sid":
                self.sid = v
        self.new_sid = None

    def arg(self, name, default=""):
        v = self.data.get(name, self.form.get(name, default))
        return default if v is None else v

    def int_arg(self, name, default=0):
        try:
            return int(self.arg(name, default))
        except (TypeError, ValueError):
            return default

    @property
    def user(self):
        uid = STORE.sessions.get(self.sid)
        return STORE.user_by("userId", uid) if uid else None

    def need_user(self):
        u = self.user
        if u is None:
            raise ApiError("401", "请先登录")
        return u


def ok(obj=None, total=None, message="成功", **top):
    env = {"code": "0", "message": message, "obj": obj}
    if total is not None:
        env["page"] = {"totalCount": total}
    env.update(top)
    return env


def paged(req, items, size_key="pageSize", page_key="pageNum", default_size=10):
    page = max(req.int_arg(page_key, 1), 1)
    size = req.int_arg(size_key, default_size) or default_size
    return ok(items[(page - 1) * size: page * size], total=len(items))


def public_url(req, name):
    host = req.handler.headers.get("Host") or "localhost"
    return "http://%s/files/%s" % (host, name)


def save_upload(req, field_names=("file",)):
    saved = []
    for name in field_names or req.files.keys():
        for filename, content in req.files.get(name, []):
            stored = STORE.next_id("f") + "_" + os.path.basename(filename or "upload.bin")
            with open(os.path.join(STORE.files_dir, stored), "wb") as f:
                f.write(content)
            saved.append((stored, filename, len(content)))
    return saved


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("[server] %s\n" % (fmt % args))

    def _path(self):
        p = urllib.parse.urlsplit(self.path).path
        while "//" in p:
            p = p.replace("//", "/")
        return p.strip("/")

    def _send(self, status, body, ctype="application/json; charset=utf-8", cookie=None):
        data = body if isinstance(body, bytes) else body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        if cookie:
            self.send_header("Set-Cookie", "sid=%s; Path=/" % cookie)
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        path = self._path()
        query = dict(urllib.parse.parse_qsl(urllib.parse.urlsplit(self.path).query))
        if path.startswith("files/"):
            f = os.path.join(STORE.files_dir, os.path.basename(path[6:]))
            if os.path.isfile(f):
                with open(f, "rb") as fh:
                    return self._send(200, fh.read(), "application/octet-stream")
            return self._send(404, "not found", "text/plain")
        if path.startswith("h5/"):
            page = STORE.db.get("h5", {}).get(path[3:].split("?")[0])
            if page is None:
                return self._send(404, "not found", "text/plain")
            html = "<html><head><meta charset='utf-8'><title>%s</title></head><body>%s</body></html>" % (
                page["title"], page["body"])
            return self._send(200, html, "text/html; charset=utf-8")
        self._dispatch(path, query, {}, "")

    def do_POST(self):
        path = self._path()
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        ctype = self.headers.get("Content-Type") or ""
        form, files, body = {}, {}, ""
        if ctype.startswith("application/x-www-form-urlencoded"):
            form = dict(urllib.parse.parse_qsl(raw.decode("utf-8"), keep_blank_values=True))
        elif ctype.startswith("multipart/"):
            # split at the boundary here: a part typed multipart itself (the upload tasks' files) is
            # no nested multipart, its bytes are the file's
            boundary = b"\r\n--" + ctype.split("boundary=", 1)[-1].split(";")[0].strip('"').encode("latin-1")
            for chunk in (b"\r\n" + raw).split(boundary)[1:-1]:
                head, _, content = chunk[2:].partition(b"\r\n\r\n")
                part = email.parser.BytesHeaderParser().parsebytes(head + b"\r\n\r\n")
                name = part.get_param("name", header="content-disposition")
                filename = part.get_filename()
                if filename is not None:
                    files.setdefault(name, []).append((filename, content))
                else:
                    form[name] = content.decode("utf-8", "replace")
        else:
            body = raw.decode("utf-8", "replace")
        self._dispatch(path, {}, dict(form), body, files)

    def _dispatch(self, path, query, form, body, files=None):
        form.update(query)
        fn = ROUTES.get(path)
        if fn is None:
            return self._send(404, json.dumps({"code": "404", "message": "未知接口 " + path}))
        req = Request(self, path, form, files or {}, body)
        try:
            with LOCK:
                reply = fn(req)
        except ApiError as e:
            reply = {"code": e.code, "message": e.message, "obj": None}
        if isinstance(reply, (bytes, str)):
            return self._send(200, reply, "text/plain; charset=utf-8", req.new_sid)
        self._send(200, json.dumps(reply, ensure_ascii=False), cookie=req.new_sid)


# ---- stand-in side channels: what the real server pushes to IM and to the push service ----

def im_send(user_id, message):
    STORE.im_outbox.setdefault(str(user_id), []).append(message)


def push_send(alias, payload):
    STORE.push_outbox.setdefault(str(alias), []).append(payload)


@route("stub/im/pull")
def stub_im_pull(req):
    return ok(STORE.im_outbox.pop(str(req.arg("userId")), []))


@route("stub/push/pull")
def stub_push_pull(req):
    return ok(STORE.push_outbox.pop(str(req.arg("alias")), []))


@route("stub/push/send")
def stub_push_send(req):
    push_send(req.arg("alias"), req.arg("payload"))
    return ok()




@route("stub/reset")
def stub_reset(req):
    fresh = Store(os.path.join(HERE, "data.json"))
    shutil.rmtree(STORE.files_dir, ignore_errors=True)
    STORE.__dict__.update(fresh.__dict__)
    return ok()


@route("stub/ping")
def stub_ping(req):
    return ok()
