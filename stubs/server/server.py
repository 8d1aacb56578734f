#!/usr/bin/env python3
"""Stand-in for the app's server: a small working replacement, written from the app's calls.

    python3 stubs/server/server.py [port]        (default 8980, or $TEACHER_SERVER_PORT)

The app finds it through TeacherUrlConfiguration (system property teacher.server.url, default
http://localhost:8980/).  Data: data.json beside this file, held in memory.
"""
import os
import sys
from http.server import ThreadingHTTPServer

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import core  # noqa: E402
import handlers  # noqa: E402,F401  (registers the app's routes)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else int(os.environ.get("TEACHER_SERVER_PORT", "8980"))
    core.STORE = core.Store(os.path.join(core.HERE, "data.json"))
    server = ThreadingHTTPServer(("localhost", port), core.Handler)
    print("teacher stand-in server on port %d" % port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
