"""Attendance, student list and learning-effect routes: a teacher's product attendance and a
lesson's per-class figures, a manager's class attendance, a lesson's sign-in lists and the
overview by times attended (J31, J32); a product's or a class's students with filters (J33); how
far a lesson's students got with its resources and reminding those who did not (J34); a lesson's
classes and what was uploaded for each (J35); the media files the players and the document reader
fetch (J36-J38).

Classes, their students, lessons (one a product's lesson number), lives (a lesson held for one
class, with who attended), resources, scores, notes and homework are the lesson routes' data
(key "lessons", read here only).  A lesson counts once it has started (status above 0).
Data key "students": each student's status (NORMAL, SUSPEND, FROZEN, DROP), the way into or out of
the class (INSERT, IN, OUT), test status and classes taken, plus the students that are no longer,
or not yet, on a class roster.  A class's valid students are those on its roster that are NORMAL
and not moved out.  Key "learnEffect": the reminders sent and the documents served.  Rates are
percentages with one decimal.
"""
import html
import io
import math
import struct
import time
import wave
import zipfile

import core
from core import ApiError, ok, route

from . import task

SHOW_STATUS = {"INSERT": 1, "IN": 2, "OUT": 3, "SUSPEND": 4, "FROZEN": 5, "DROP": 6}
FILTERS = [
    ("是否在班", [("全部", "0"), ("在班", "1"), ("不在班", "2")]),
    ("学员状态", [("全部", "0"), ("正常", "1"), ("休学", "2"), ("冻结", "3"), ("退课", "4")]),
    ("出入班方式", [("全部", "0"), ("插班", "1"), ("转入", "2"), ("转出", "3")]),
    ("测试状态", [("全部", "0"), ("未测试", "1"), ("测试通过", "2"), ("测试未通过", "3")]),
]
STATUS_CODES = {"1": "NORMAL", "2": "SUSPEND", "3": "FROZEN", "4": "DROP"}
TURN_CODES = {"1": "INSERT", "2": "IN", "3": "OUT"}
TEST_CODES = {"1": 0, "2": 1, "3": 2}
ATTENDANCE_TYPES = ("VALID", "ATTENDANCE", "ABSENTEE")
TEST_TYPES = (2, 3, 14, 15)


def lessons():
    return core.STORE.db["lessons"]


def effect():
    return core.STORE.db["learnEffect"]


def rate(num, base):
    return round(num * 100.0 / base, 1) if base else 0.0


def find(items, key, value, what):
    for item in items:
        if value not in (None, "") and str(item.get(key)) == str(value):
            return item
    raise ApiError("3101", "%s不存在" % what)


def extra(code):
    return core.STORE.db["students"].get(code, {})


def info(code):
    """A student: the lesson data's record merged with this area's attributes."""
    for s in lessons()["students"]:
        if s["studentCode"] == code:
            return dict(s, **extra(code))
    return dict(extra(code), studentCode=code)


def is_valid(student):
    return student.get("status", "NORMAL") == "NORMAL" and student.get("turn") != "OUT"


def class_of(code):
    return find(lessons()["classes"], "classCode", code, "班级")


def roster(cls, valid_only=True):
    out = [info(code) for code in cls["students"]]
    if valid_only:
        return [s for s in out if is_valid(s)]
    return out + [info(code) for code, s in sorted(core.STORE.db["students"].items())
                  if s.get("classCode") == cls["classCode"] and code not in cls["students"]]


def held(cls):
    """(lesson, live) of each started lesson of the class, in lesson order."""
    out = []
    for lesson in sorted(lessons()["lessons"], key=lambda l: l["lessonNo"]):
        if lesson["productCode"] != cls["productCode"] or not lesson.get("status"):
            continue
        for live in lessons()["lives"]:
            if live["lessonCode"] == lesson["lessonCode"] and live["classCode"] == cls["classCode"]:
                out.append((lesson, live))
    return out


def times_attended(cls, student):
    return sum(1 for _, live in held(cls) if student["studentCode"] in live["attended"])


def mark_extremes(rows):
    """Flags the rows of the highest and of the lowest rate, when the rates differ."""
    rates = [r["attendanceRate"] for r in rows]
    for r in rows:
        r["max"] = len(set(rates)) > 1 and r["attendanceRate"] == max(rates)
        r["min"] = len(set(rates)) > 1 and r["attendanceRate"] == min(rates)
    return rows


def lesson_row(pairs, lesson, current):
    """Figures of one lesson over the given (class, live) pairs."""
    total = sum(len(roster(c)) for c, _ in pairs)
    count = sum(sum(1 for s in roster(c) if s["studentCode"] in v["attended"]) for c, v in pairs)
    return {"lessonCode": lesson["lessonCode"], "lessonNo": lesson["lessonNo"],
            "lessonNoName": "第%d讲" % lesson["lessonNo"], "attendanceCount": count, "totalCount": total,
            "attendanceRate": rate(count, total), "current": current}


def summary(classes):
    students = [(c, s) for c in classes for s in roster(c)]
    base = sum(len(held(c)) for c, _ in students)
    count = sum(times_attended(c, s) for c, s in students)
    return {"attendanceRate": rate(count, base),
            "normalCount": sum(1 for c, s in students if held(c) and times_attended(c, s) == len(held(c))),
            "zeroCount": sum(1 for c, s in students if held(c) and times_attended(c, s) == 0)}


def product_classes(req):
    req.need_user()
    code = req.arg("productCode")
    classes = [c for c in lessons()["classes"] if code and c["productCode"] == code]
    if not classes:
        raise ApiError("3102", "课程不存在或还没有班级")
    return classes


def managed_class(req):
    req.need_user()
    return class_of(req.arg("classCode"))


# ---- J31 a teacher's product ----

@route("ixvora_teacher/attendance/teacher/product.json")
def teacher_product(req):
    classes = product_classes(req)
    by_no = {}
    for c in classes:
        for lesson, live in held(c):
            by_no.setdefault(lesson["lessonNo"], (lesson, []))[1].append((c, live))
    numbers = sorted(by_no)
    rows = [dict(summary([c]), classCode=c["classCode"], className=c["className"], totalCount=len(roster(c)))
            for c in classes]
    for r in rows:
        del r["normalCount"], r["zeroCount"]
    obj = summary(classes)
    obj.update(lessons=mark_extremes([lesson_row(by_no[n][1], by_no[n][0], n == numbers[-1]) for n in numbers]),
               classes=mark_extremes(rows))
    return ok(obj)


@route("ixvora_teacher/attendance/teacher/lesson.json")
def teacher_lesson(req):
    rows = []
    for c in product_classes(req):
        for lesson, live in held(c):
            if lesson["lessonNo"] == req.int_arg("lessonNo", -1):
                r = lesson_row([(c, live)], lesson, False)
                rows.append({"classCode": c["classCode"], "className": c["className"],
                             "attendanceCount": r["attendanceCount"], "totalCount": r["totalCount"],
                             "attendanceRate": r["attendanceRate"]})
    if not rows:
        raise ApiError("3105", "该讲次还没有考勤")
    total = sum(r["totalCount"] for r in rows)
    count = sum(r["attendanceCount"] for r in rows)
    return ok({"attendanceCount": count, "absenceCount": total - count, "totalCount": total,
               "attendanceRate": rate(count, total), "classes": mark_extremes(rows)})


# ---- J32 a manager's class ----

def class_lessons(cls):
    pairs = held(cls)
    return mark_extremes([lesson_row([(cls, live)], lesson, i == len(pairs) - 1)
                          for i, (lesson, live) in enumerate(pairs)])


@route("ixvora_teacher/attendance/management/class.json")
def manager_class(req):
    cls = managed_class(req)
    obj = summary([cls])
    obj.update(classCode=cls["classCode"], lessons=class_lessons(cls))
    return ok(obj)


def sex(student):
    return 1 if student.get("sex") == 1 else 0


def student_item(student, status):
    return {"studentCode": student["studentCode"], "userCode": student.get("userCode", ""),
            "name": student["name"], "sex": sex(student), "photo": student.get("photo", ""),
            "attendanceStatus": status, "myFans": bool(student.get("myFans"))}


@route("ixvora_teacher/attendance/management/lesson/info.json")
def manager_lesson(req):
    cls = managed_class(req)
    rows = {r["lessonCode"]: r for r in class_lessons(cls)}
    row = rows.get(req.arg("lessonCode"))
    if row is None:
        find(lessons()["lessons"], "lessonCode", req.arg("lessonCode"), "课次")
        raise ApiError("3105", "该课次还没有考勤")
    live = [v for l, v in held(cls) if l["lessonCode"] == row["lessonCode"]][0]
    students = roster(cls)
    came = [s for s in students if s["studentCode"] in live["attended"]]
    away = [s for s in students if s["studentCode"] not in live["attended"]]
    return ok(dict(row, classCode=cls["classCode"], absenceCount=len(away),
                   students=[student_item(s, 0 if s in came else 5) for s in students],
                   attendances=[student_item(s, 0) for s in came], absences=[student_item(s, 5) for s in away]))


@route("ixvora_teacher/attendance/management/class/overview.json")
def manager_overview(req):
    cls = managed_class(req)
    count = len(held(cls))
    students = roster(cls)
    rows = [{"attendanceNumber": n, "attendanceNumberName": "出勤%d次" % n, "attendanceRate": rate(n, count),
             "totalCount": sum(1 for s in students if times_attended(cls, s) == n)}
            for n in range(count, -1, -1)]
    obj = summary([cls])
    return ok({"classCode": cls["classCode"], "normalCount": obj["normalCount"], "zeroCount": obj["zeroCount"],
               "lessonOverview": mark_extremes(rows)})


# ---- J33 students ----

@route("ixvora_teacher/common/get/searchBox.json")
def search_box(req):
    req.need_user()
    return ok([{"title": title, "item": [{"name": n, "code": c} for n, c in items]} for title, items in FILTERS])


def list_item(student):
    return {"studentCode": student["studentCode"], "name": student["name"], "sex": sex(student),
            "photo": student.get("photo", ""), "myClassCount": student.get("myClassCount", 1),
            "testStatus": student.get("testStatus", 0),
            "showStatus": SHOW_STATUS.get(student.get("turn") or "", SHOW_STATUS.get(student.get("status"), 0))}


def chosen(value, allowed, what):
    if value not in ("", "0") and value not in allowed:
        raise ApiError("3106", "%s筛选条件错误" % what)
    return value not in ("", "0")


@route("ixvora_teacher/attendance/management/overview/students.json")
def manager_students(req):
    cls = managed_class(req)
    out = roster(cls, valid_only=False)
    if req.arg("attendanceNumber", None) is not None:
        out = [s for s in out if is_valid(s) and times_attended(cls, s) == req.int_arg("attendanceNumber")]
    in_class, status = req.arg("classStatus"), req.arg("studentStatus")
    turn, test = req.arg("turnStatus"), req.arg("testStatus")
    if chosen(in_class, ("1", "2"), "是否在班"):
        out = [s for s in out if is_valid(s) == (in_class == "1")]
    if chosen(status, STATUS_CODES, "学员状态"):
        out = [s for s in out if s.get("status", "NORMAL") == STATUS_CODES[status]]
    if chosen(turn, TURN_CODES, "出入班方式"):
        out = [s for s in out if s.get("turn") == TURN_CODES[turn]]
    if chosen(test, TEST_CODES, "测试状态"):
        out = [s for s in out if s.get("testStatus", 0) == TEST_CODES[test]]
    return ok({"totalCount": len(out), "studentList": [list_item(s) for s in out]})


@route("ixvora_teacher/productClass/teacher/getStudentInfo.json")
def teacher_students(req):
    classes = product_classes(req)
    rows, members = [], []
    for c in classes:
        group = roster(c, valid_only=False)
        members += group
        valid = sum(1 for s in group if is_valid(s))
        rows.append({"classCode": c["classCode"], "className": c["className"], "holeCount": len(group),
                     "validCount": valid, "noValidCount": len(group) - valid,
                     "transferCount": sum(1 for s in group if s.get("turn") in ("IN", "OUT")),
                     "dropCourseCount": sum(1 for s in group if s.get("status") == "DROP")})
    waiting = [info(code) for code, s in sorted(core.STORE.db["students"].items())
               if s.get("productCode") == classes[0]["productCode"] and not s.get("classCode")]
    everyone = members + waiting
    return ok({"totalCount": len(everyone), "divideCount": len(members), "noDivideCount": len(waiting),
               "dropCoruseCount": sum(1 for s in everyone if s.get("status") == "DROP"),
               "classStudentCounts": rows})


# ---- J34 learning effect ----

def resolve(code):
    """(lesson, [(class, live)]) for a lesson code (all its classes) or a live code (one class)."""
    for live in lessons()["lives"]:
        if code and live["liveCode"] == code:
            return find(lessons()["lessons"], "lessonCode", live["lessonCode"], "课次"), [(class_of(live["classCode"]), live)]
    lesson = find(lessons()["lessons"], "lessonCode", code, "课次")
    return lesson, [(class_of(v["classCode"]), v) for v in lessons()["lives"] if v["lessonCode"] == lesson["lessonCode"]]


def done_map(lesson, live, rtype):
    """studentCode -> {time, score, notes, corrected} of those who finished the resource type on the live;
    None when the lesson has no such resource."""
    if rtype == 5:
        notes = [n for n in lessons()["notes"] if n["liveCode"] == live["liveCode"]]
        return {n["studentCode"]: {"time": n["uploadTime"], "notes": len(n["images"])} for n in notes}
    owner = lesson["lessonCode"] if rtype not in (0, 4) else live["liveCode"]
    found = [r for r in lessons()["resources"] if r["owner"] == owner and r["taskType"] == rtype]
    if not found:
        return None
    if rtype == 7:
        works = [h for h in lessons()["homework"] if h["liveCode"] == live["liveCode"]]
        return {h["studentCode"]: {"time": h["flagTime"],
                                   "corrected": all(p.get("markUrl") for p in h["answers"] + h["pdfs"])}
                for h in works}
    if rtype in TEST_TYPES and rtype in (2, 3):
        return {x["studentCode"]: {"time": lesson["startTime"], "score": x["score"]} for x in lessons()["scores"]
                if x["liveCode"] == live["liveCode"] and x["testType"] == rtype}
    return {s: {"time": max(r["updateTime"] for r in found)} for r in found for s in r["usedBy"]}


def group(cls, live, attendance_type):
    if attendance_type not in ATTENDANCE_TYPES:
        raise ApiError("3107", "学员范围错误")
    students = roster(cls)
    if attendance_type == "ATTENDANCE":
        return [s for s in students if s["studentCode"] in live["attended"]]
    if attendance_type == "ABSENTEE":
        return [s for s in students if s["studentCode"] not in live["attended"]]
    return students


def figures(lesson, pairs, req):
    rtype = req.int_arg("resourceType", -1)
    total = complete = corrected = num = 0
    for cls, live in pairs:
        done = done_map(lesson, live, rtype) or {}
        students = group(cls, live, req.arg("attendanceType", "VALID"))
        total += len(students)
        complete += sum(1 for s in students if s["studentCode"] in done)
        corrected += sum(1 for s in students if done.get(s["studentCode"], {}).get("corrected"))
        owner = lesson["lessonCode"] if rtype not in (0, 4) else live["liveCode"]
        num = max(num, sum(1 for r in lessons()["resources"] if r["owner"] == owner and r["taskType"] == rtype))
    return {"num": num, "totalCount": total, "completeCount": complete,
            "completeRate": str(rate(complete, total)), "correctRate": str(rate(corrected, complete))}


@route("ixvora_teacher/lesson/situation/head.json")
def effect_head(req):
    req.need_user()
    lesson, pairs = resolve(req.arg("code"))
    return ok(figures(lesson, pairs, req))


@route("ixvora_teacher/lesson/situation/teacher/body.json")
def effect_classes(req):
    req.need_user()
    lesson, pairs = resolve(req.arg("code"))
    rows = []
    for cls, live in pairs:
        f = figures(lesson, [(cls, live)], req)
        rows.append({"classId": cls["classCode"], "name": cls["className"], "lessonCode": live["liveCode"],
                     "totalCount": f["totalCount"], "completeCount": f["completeCount"],
                     "completeRate": f["completeRate"]})
    return ok(rows)


def reminded(live, rtype):
    return any(r["liveCode"] == live["liveCode"] and r["resourceType"] == rtype for r in effect()["reminders"])


@route("ixvora_teacher/lesson/situation/manage/body.json")
def effect_students(req):
    req.need_user()
    lesson, pairs = resolve(req.arg("code"))
    rtype, flag = req.int_arg("resourceType", -1), req.int_arg("flag", 0)
    if flag not in (0, 1, 2):
        raise ApiError("3108", "完成情况错误")
    low, high = req.int_arg("minScore", 0), req.int_arg("maxScore", 100)
    rows, remind = [], False
    for cls, live in pairs:
        done = done_map(lesson, live, rtype)
        for s in group(cls, live, req.arg("attendanceType", "VALID")):
            d = (done or {}).get(s["studentCode"])
            if (flag == 1 and d is None) or (flag == 2 and d is not None):
                continue
            if d is not None and "score" in d and not low <= d["score"] <= high:
                continue
            rows.append({"studentCode": s["studentCode"], "lessonCode": live["liveCode"], "name": s["name"],
                         "sex": sex(s), "photo": s.get("photo", ""), "flag": d is not None,
                         "flagTime": (d or {}).get("time", 0), "score": (d or {}).get("score", 0),
                         "noteNum": (d or {}).get("notes", 0)})
            remind = remind or (flag == 2 and done is not None and not reminded(live, rtype))
    return ok({"num": len(rows), "list": rows, "remind": remind, "reportUrl": ""})


@route("ixvora_teacher/lesson/situation/reminder.json")
def effect_remind(req):
    req.need_user()
    lesson, pairs = resolve(req.arg("code"))
    rtype = req.int_arg("resourceType", -1)
    sent = 0
    for cls, live in pairs:
        done = done_map(lesson, live, rtype)
        if done is None or reminded(live, rtype):
            continue
        waiting = [s["studentCode"] for s in roster(cls) if s["studentCode"] not in done]
        for code in waiting:
            core.push_send(code, {"type": "REMIND", "lessonCode": lesson["lessonCode"], "resourceType": rtype})
        if waiting:
            effect()["reminders"].append({"liveCode": live["liveCode"], "resourceType": rtype, "students": waiting,
                                          "time": int(time.time() * 1000)})
            sent += len(waiting)
    if not sent:
        raise ApiError("3110", "没有需要提醒的学员")
    return ok(sent)


# ---- J35 a lesson's classes ----

@route("ixvora_teacher/course/listliveclass.json")
def live_classes(req):
    req.need_user()
    lesson, pairs = resolve(req.arg("liveCode"))
    rtype = req.int_arg("resourceType", 0)
    if rtype not in (0, 4, 8):
        raise ApiError("3112", "资源类型错误")
    rows = []
    for cls, live in pairs:
        row = {"classCode": cls["classCode"], "className": cls["className"], "lessonCode": live["liveCode"], "upload": 0}
        if rtype == 8:
            clips = [r for r in lessons()["resources"] if r["owner"] == lesson["lessonCode"] and r["taskType"] == 8]
            if live.get("playback") and clips:
                row.update(upload=1, number=len(clips), videoLength=sum(r.get("duration", 0) for r in clips))
        else:
            found = sorted((r for r in lessons()["resources"] if r["owner"] == live["liveCode"] and r["taskType"] == rtype),
                           key=lambda r: r["updateTime"])
            if found:
                row.update(upload=1, teacherName=found[-1].get("createUser", ""), uploadTime=found[-1]["updateTime"],
                           teacherPortrait="")
        rows.append(row)
    return ok(rows)


# ---- J36-J38 media ----

@route("media/clip.wav")
def media_clip(req):
    """A short tone, generated here: the stand-in for a recorded audio or playback clip."""
    return wav(min(max(req.int_arg("seconds", 2), 1), 10))


def wav(seconds):
    rate_hz, buf = 8000, io.BytesIO()
    with wave.open(buf, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(rate_hz)
        w.writeframes(b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * 440 * i / rate_hz)))
                               for i in range(rate_hz * seconds)))
    return buf.getvalue()


@route("media/doc")
def media_doc(req):
    doc = find(effect()["documents"], "name", req.arg("name"), "文档")
    return sample(doc["name"], doc["text"])


def sample(name, text=""):
    """A small real file of the type the name ends in (a name without one is a picture: a video's cover)."""
    kind = name.rsplit(".", 1)[-1].lower() if "." in name else "png"
    makers = {"pdf": lambda: pdf(text or name), "docx": lambda: docx(text or name), "jpg": jpeg, "mp3": mp3, "mp4": mp4,
              "wav": lambda: wav(2), "png": lambda: task.png(120, 160, (250, 250, 245))}
    return makers.get(kind, lambda: text.encode("utf-8"))()


def pdf(title):
    """A one-page PDF; its text is the document's title (the page has no fonts)."""
    objects = ["<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
               "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>",
               "<</Title<FEFF%s>>>" % title.encode("utf-16-be").hex().upper()]
    out, offsets = b"%PDF-1.4\n", []
    for number, body in enumerate(objects, 1):
        offsets.append(len(out))
        out += b"%d 0 obj%s endobj\n" % (number, body.encode("ascii"))
    table = b"xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1) + b"".join(b"%010d 00000 n \n" % o for o in offsets)
    return out + table + b"trailer<</Size %d/Root 1 0 R/Info 4 0 R>>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, len(out))


def docx(text):
    """A Word document, a paragraph a line of the text."""
    ns = "http://schemas.openxmlformats.org/"
    body = "".join("<w:p><w:r><w:t>%s</w:t></w:r></w:p>" % html.escape(line) for line in text.splitlines())
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w") as z:
        z.writestr("[Content_Types].xml", '<Types xmlns="%spackage/2006/content-types"><Default Extension="rels" '
                   'ContentType="application/vnd.openxmlformats-package.relationships+xml"/><Default Extension="xml" '
                   'ContentType="application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml"/>'
                   '</Types>' % ns)
        z.writestr("_rels/.rels", '<Relationships xmlns="%spackage/2006/relationships"><Relationship Id="r1" '
                   'Type="%sofficeDocument/2006/relationships/officeDocument" Target="word/document.xml"/>'
                   '</Relationships>' % (ns, ns))
        z.writestr("word/document.xml", '<w:document xmlns:w="%swordprocessingml/2006/main"><w:body>%s</w:body>'
                   '</w:document>' % (ns, body))
    return buf.getvalue()


def jpeg():
    """An 8x8 grey baseline JPEG: one component, a table of ones, one Huffman code for DC 0 and one for the block's end."""
    segment = lambda marker, body: b"\xff" + marker + struct.pack(">H", len(body) + 2) + body
    huffman = lambda table: segment(b"\xc4", bytes([table, 1]) + bytes(15) + b"\x00")
    return (b"\xff\xd8" + segment(b"\xdb", b"\x00" + b"\x01" * 64) + segment(b"\xc0", b"\x08\x00\x08\x00\x08\x01\x01\x11\x00")
            + huffman(0x00) + huffman(0x10) + segment(b"\xda", b"\x01\x01\x00\x00\x3f\x00") + b"\x3f\xff\xd9")


def mp3(seconds=2):
    """Silent MPEG-1 layer III frames, mono, 128 kbit/s at 44.1 kHz (38 a second)."""
    return (b"\xff\xfb\x90\xc4" + bytes(413)) * (38 * seconds)


def mp4(seconds=2):
    """An MP4 file of that length holding no track: its type box, then the movie box with its header."""
    box = lambda kind, body: struct.pack(">I", len(body) + 8) + kind + body
    header = struct.pack(">6I2H8x9I24xI", 0, 0, 0, 1000, seconds * 1000, 0x10000, 0x100, 0,
                         0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000, 1)
    return box(b"ftyp", b"isom\x00\x00\x02\x00isommp41") + box(b"moov", box(b"mvhd", header))
