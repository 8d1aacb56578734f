"""Lesson routes: a lesson's detail, attendance and test report, its resources (list, attach a file
or a paper, delete), the paper library, students' notes and homework and their marking (J23-J30).

Data key "lessons": students, classes (students of a product's class), lessons (one a product's
lesson number; examType 14/15 marks an exam lesson), lives (a lesson held for one class, with the
students who attended), resources (taskType is the app's task type: 0 manager courseware, 1
teacher courseware, 2 entry test, 3 exit test, 4 manager notes, 6 handouts, 7 homework, 8 playback,
14/15 exams; a lecturer's resource hangs on the lesson, a manager's on the live; usedBy lists the
students who used it), papers (the paper library), scores (per live, test type and student),
notes (a student's note pictures of one live) and homework (a student's answers of one live).
A picture is marked once it has a markUrl; the marked copy is an uploaded file.
"""
import struct
import time
import zlib

import core
from core import ApiError, ok, route

from . import profile

LECTURER_TYPES = (1, 2, 3, 6, 7, 8, 14, 15)
KEYS = {"handouts": 6, "courseWare": 1, "inTest": 2, "outTest": 3, "midtermExam": 14,
        "finalExam": 15, "works": 7}


def db():
    return core.STORE.db["lessons"]


def now_ms():
    return int(time.time() * 1000)


def find(items, key, value, what):
    for item in items:
        if value not in (None, "") and str(item.get(key)) == str(value):
            return item
    raise ApiError("4001", "%s不存在" % what)


def absolute(req, url):
    if not url or url.startswith("http"):
        return url or ""
    return "http://%s/%s" % (req.handler.headers.get("Host") or "localhost", url)


def lesson_of(code):
    return find(db()["lessons"], "lessonCode", code, "课次")


def live_of(code):
    return find(db()["lives"], "liveCode", code, "课次")


def resolve(code):
    """(lesson, lives) for a lesson code (all its classes) or a live code (that class only)."""
    for live in db()["lives"]:
        if live["liveCode"] == code:
            return lesson_of(live["lessonCode"]), [live]
    lesson = lesson_of(code)
    return lesson, [v for v in db()["lives"] if v["lessonCode"] == lesson["lessonCode"]]


def class_of(code):
    return find(db()["classes"], "classCode", code, "班级")


def student(code):
    return find(db()["students"], "studentCode", code, "学员")


def roster(lives):
    return [s for v in lives for s in class_of(v["classCode"])["students"]]


def resources(lesson, lives, task_type):
    owners = {lesson["lessonCode"]} if task_type in LECTURER_TYPES else {v["liveCode"] for v in lives}
    return [r for r in db()["resources"] if r["owner"] in owners and r["taskType"] == task_type]


def resource_json(req, r):
    out = {"resourceCode": r["resourceCode"], "name": r["name"], "fileType": r["fileType"],
           "resourceType": r["kind"], "resourceUrl": absolute(req, r.get("url")),
           "coverUrl": absolute(req, r.get("coverUrl")), "duration": r.get("duration", 0),
           "times": len(r["usedBy"]), "num": r.get("questionCount", 0), "updateTime": r["updateTime"],
           "createUserName": r.get("createUser", ""), "paperCode": r.get("paperCode"),
           "fileStatus": r.get("fileStatus", "SUCCESS"), "videoName": r["name"]}
    return out


def rate(part, whole):
    return round(part * 100.0 / whole, 1) if whole else 0


# ---------------------------------------------------------------- lesson detail (J23)

@route("ixvora_teacher/course/findcoursedetail.json")
def lesson_detail(req):
    req.need_user()
    lesson, lives = resolve(req.arg("code"))
    lecturer = {k: len(resources(lesson, lives, t)) for k, t in KEYS.items()}
    with_type = lambda t: sum(1 for v in lives if resources(lesson, [v], t))
    return ok({"lessonCode": lesson["lessonCode"], "startTime": lesson["startTime"],
               "lecturerResource": lecturer,
               "teacherResource": {"classNum": len(lives), "courseWare": with_type(0), "notes": with_type(4)},
               "cousreResource": {"complete": sum(1 for v in lives if v.get("playback"))}})


@route("ixvora_teacher/course/attendance.json")
def lesson_attendance(req):
    req.need_user()
    lesson, lives = resolve(req.arg("code"))
    valid = len(roster(lives))
    came = sum(len(v["attended"]) for v in lives)
    return ok({"validNum": valid, "attendance": came, "absentee": valid - came,
               "attendanceRate": rate(came, valid)})


def selected_students(lives, kind):
    came = {s for v in lives for s in v["attended"]}
    everyone = roster(lives)
    if kind == "ATTENDANCE":
        return [s for s in everyone if s in came]
    if kind == "ABSENTEE":
        return [s for s in everyone if s not in came]
    if kind in ("VALID", ""):
        return everyone
    raise ApiError("4002", "未知的学员类型")


@route("ixvora_teacher/course/attendancedetailinfo.json")
def lesson_learn_info(req):
    req.need_user()
    lesson, lives = resolve(req.arg("code"))
    chosen = selected_students(lives, req.arg("type"))
    live_codes = {v["liveCode"] for v in lives}

    def figure(done, uploaded):
        if not uploaded:
            return {"upload": 0, "complete": 0, "rate": 0}
        n = sum(1 for s in chosen if s in done)
        return {"upload": 1, "complete": n, "rate": rate(n, len(chosen))}

    def used(task_type):
        found = resources(lesson, lives, task_type)
        return figure({s for r in found for s in r["usedBy"]}, found)

    notes = [n for n in db()["notes"] if n["liveCode"] in live_codes]
    works = [h for h in db()["homework"] if h["liveCode"] in live_codes]
    out = {"studentNote": figure({n["studentCode"] for n in notes}, notes),
           "teacherNote": used(4), "works": figure({h["studentCode"] for h in works}, resources(lesson, lives, 7)),
           "handouts": used(6), "teacherCourseWare": used(0), "lecturerCourseWare": used(1),
           "inTest": used(2), "outTest": used(3), "cousreResource": used(8)}
    for key, t in (("midtermExam", 14), ("finalExam", 15)):
        out[key] = used(t) if resources(lesson, lives, t) else None
    return ok(out)


def read_rate(items, done):
    up = len(items)
    unread = sum(1 for i in items if not done(i))
    return {"uploadNum": up, "unReadNum": unread, "readRate": "%.1f" % rate(up - unread, up)}


def note_done(note):
    return all(i.get("markUrl") for i in note["images"])


def homework_done(work):
    return all(i.get("markUrl") for i in work["answers"] + work["pdfs"])


@route("ixvora_teacher/course/coursetaskdetail.json")
def lesson_tasks(req):
    req.need_user()
    lesson, lives = resolve(req.arg("code"))
    codes = {v["liveCode"] for v in lives}
    out = {"courseStatus": lesson["status"],
           "teaccherCourseWare": len(resources(lesson, lives, 0)), "teacherNotes": len(resources(lesson, lives, 4)),
           "noteReadRate": read_rate([n for n in db()["notes"] if n["liveCode"] in codes], note_done),
           "worksReadRate": read_rate([h for h in db()["homework"] if h["liveCode"] in codes], homework_done)}
    for key, t in (("lecturerHandouts", 6), ("lecturerCourseWare", 1), ("lecturerInTest", 2),
                   ("lecturerOutTest", 3), ("lecturerWorks", 7)):
        out[key] = len(resources(lesson, lives, t))
    return ok(out)


def test_figures(lives, test_type):
    codes = {v["liveCode"] for v in lives}
    came = {s for v in lives for s in v["attended"]}
    rows = [s for s in db()["scores"] if s["liveCode"] in codes and s["testType"] == test_type]
    in_class = [s["score"] for s in rows if s["studentCode"] in came]
    avg = lambda xs: round(sum(xs) * 1.0 / len(xs), 1) if xs else 0
    return {"onClassStudentCounts": len(in_class), "onClassAvgScore": avg(in_class),
            "allStudentCounts": len(rows), "allStudentAvgScore": avg([s["score"] for s in rows])}


@route("ixvora_teacher/exam/testavgdata.json")
def test_report(req):
    req.need_user()
    lesson, lives = resolve(req.arg("liveCode") or req.arg("lessonCode"))
    out = {"inClassData": test_figures(lives, 2), "outClassData": test_figures(lives, 3)}
    for key, t in (("midTermData", 14), ("finalTermData", 15)):
        if resources(lesson, lives, t):
            out[key] = test_figures(lives, t)
    return ok(out)


@route("ixvora_teacher/exam/examserver.json")
def exam_server(req):
    req.need_user()
    host = "http://%s/" % (req.handler.headers.get("Host") or "localhost")
    if req.int_arg("serverType") == 0:
        paper = find(db()["papers"], "paperCode", req.arg("paperCode"), "试卷")
        return ok({"serverStatus": 1, "url": host + "ixvora_teacher/exam/page.html?paperCode=" + paper["paperCode"]})
    code = req.arg("liveCode") or req.arg("lessonCode")
    resolve(code)
    test_type = req.int_arg("testType")
    if test_type not in (2, 3, 14, 15):
        raise ApiError("4003", "未知的测试类型")
    return ok({"serverStatus": 1, "url": "%sixvora_teacher/exam/page.html?code=%s&testType=%d&dataType=%d"
               % (host, code, test_type, req.int_arg("dataType"))})


@route("ixvora_teacher/exam/page.html")
def exam_page(req):
    if req.arg("paperCode"):
        paper = find(db()["papers"], "paperCode", req.arg("paperCode"), "试卷")
        return "<html><body><h1>%s</h1><p>共%d题</p></body></html>" % (paper["introduction"], paper["questionCount"])
    lesson, lives = resolve(req.arg("code"))
    f = test_figures(lives, int(req.arg("testType") or 2))
    count, avg = ("allStudentCounts", "allStudentAvgScore") if req.arg("dataType") == "1" \
        else ("onClassStudentCounts", "onClassAvgScore")
    return "<html><body><h1>测试报告</h1><p>人数 %d 平均分 %s</p></body></html>" % (f[count], f[avg])


# ---------------------------------------------------------------- lesson tabs and resources (J24-J26)

@route("ixvora_teacher/task/lessonStatus.json")
def lesson_tabs(req):
    req.need_user()
    code, kind, task_type = req.arg("code"), req.int_arg("type"), req.int_arg("taskType")
    if kind == 1:  # a product: its lessons
        rows = [(l, [v for v in db()["lives"] if v["lessonCode"] == l["lessonCode"]], l["lessonCode"])
                for l in db()["lessons"] if l["productCode"] == code]
        if not rows:
            raise ApiError("4001", "课程不存在")
    else:  # a class (type 2) or one of its lives (type 3): the class's lives
        if kind == 3:
            code = live_of(code)["classCode"]
        class_of(code)
        rows = [(lesson_of(v["lessonCode"]), [v], v["liveCode"]) for v in db()["lives"] if v["classCode"] == code]
    rows.sort(key=lambda r: r[0]["lessonNo"])
    if task_type in (14, 15):
        rows = [r for r in rows if r[0].get("examType")]
    tabs, default = [], 0
    wanted = req.arg("messageCode") or (req.arg("code") if kind == 3 else "")
    for i, (lesson, lives, tab_code) in enumerate(rows):
        rtype = lesson.get("examType", task_type) if task_type in (14, 15) else task_type
        looked = 7 if rtype in (71, 72) else rtype
        tabs.append({"code": tab_code, "liveNo": lesson["lessonNo"], "liveNoName": "第%d讲" % lesson["lessonNo"],
                     "lessonStatus": lesson["status"], "resourceType": rtype, "start": lesson["status"] > 0,
                     "complete": bool(resources(lesson, lives, looked))})
        if not default and lesson["status"] != 2:
            default = i + 1
    chosen = [i + 1 for i, r in enumerate(rows) if wanted and wanted in (r[0]["lessonCode"], r[2])]
    return ok({"defaultLessonNo": (chosen or [default or len(tabs)])[0], "taskLessonDetailList": tabs})


@route("ixvora_teacher/lesson/situation/resources.json")
def resource_list(req):
    req.need_user()
    lesson, lives = resolve(req.arg("code"))
    task_type = req.int_arg("resourceType")
    if task_type == 4:
        return note_resources(req)
    items = sorted(resources(lesson, lives, task_type), key=lambda r: r["updateTime"])
    return ok([resource_json(req, r) for r in items])


@route("ixvora_teacher/task/assistNoteList.json")
def note_resources(req):
    req.need_user()
    lesson, lives = resolve(req.arg("code"))
    task_type = req.int_arg("resourceType")
    items = sorted(resources(lesson, lives, task_type), key=lambda r: r["updateTime"])
    if task_type != 4:
        return ok([resource_json(req, r) for r in items])
    return ok({"fileNotes": [resource_json(req, r) for r in items if r["fileType"] != "IMAGE"],
               "imageNotes": [resource_json(req, r) for r in items if r["fileType"] == "IMAGE"]})


def owner_for(code, task_type):
    lesson, lives = resolve(code)
    if task_type in LECTURER_TYPES:
        return lesson["lessonCode"]
    if len(lives) != 1:
        raise ApiError("4004", "请选择班级")
    return lives[0]["liveCode"]


def kind_of(name):
    ext = name.rsplit(".", 1)[-1].lower() if "." in name else ""
    for kind, file_type, exts in (("VIDEO", "VIDEO", ("mp4", "mov", "avi", "3gp", "flv")),
                                  ("IMAGE", "IMAGE", ("jpg", "jpeg", "png", "gif", "webp")),
                                  ("AUDIO", "AUDIO", ("mp3", "aac", "wav", "m4a")),
                                  ("PDF", "DOC", ("pdf",)), ("WORD", "DOC", ("doc", "docx")),
                                  ("EXCEL", "DOC", ("xls", "xlsx")), ("PPT", "DOC", ("ppt", "pptx"))):
        if ext in exts:
            return kind, file_type
    return "UNKNOWN", "UNKNOWN"


def uploaded(req, ref):
    """A file uploaded through upload/file.json or upload/video (handlers/profile.py's registry),
    named by its fileCode or by the URL it is served at."""
    files = core.STORE.db.setdefault("uploads", {})
    f = files.get(str(ref or "")) or next((u for u in files.values() if ref and core.public_url(req, u["stored"]) == ref), None)
    if f is None:
        raise ApiError("4006", "文件不存在，请重新上传")
    return f


@route("ixvora_teacher/resource/uploadresource.json")
def attach_file(req):
    user = req.need_user()
    task_type = req.int_arg("resourceType", -1)
    if task_type not in (0, 1, 4, 6):
        raise ApiError("4005", "该任务不支持上传文件")
    owner = owner_for(req.arg("code"), task_type)
    f = uploaded(req, req.arg("resourceUrl"))
    kind, file_type = kind_of(f["fileName"])
    if any(r["resourceCode"] == f["fileCode"] for r in db()["resources"]):
        raise ApiError("4007", "该文件已上传")
    item = {"resourceCode": f["fileCode"], "owner": owner, "taskType": task_type,
            "name": req.arg("resourceName") or f["fileName"], "fileType": file_type, "kind": kind,
            "url": core.public_url(req, f["stored"]),
            "fileStatus": "SUCCESS", "createUser": user.get("showName", ""), "updateTime": now_ms(), "usedBy": []}
    db()["resources"].append(item)
    return ok({"resourceCode": item["resourceCode"]})


@route("ixvora_teacher/task/relation.json")
def attach_paper(req):
    user = req.need_user()
    task_type = req.int_arg("resourceType", -1)
    if task_type not in (2, 3, 7, 14, 15):
        raise ApiError("4005", "该任务不支持关联试卷")
    owner = owner_for(req.arg("liveCode"), task_type)
    paper = find(db()["papers"], "paperCode", req.arg("paperCode"), "试卷")
    if any(r["owner"] == owner and r["taskType"] == task_type for r in db()["resources"]):
        raise ApiError("4007", "已关联试卷，请先删除")
    item = {"resourceCode": core.STORE.next_id("R"), "owner": owner, "taskType": task_type,
            "name": req.arg("paperName") or paper["introduction"], "fileType": "DOC", "kind": "PAPER",
            "paperCode": paper["paperCode"], "questionCount": paper["questionCount"],
            "createUser": user.get("showName", ""), "updateTime": now_ms(), "usedBy": []}
    db()["resources"].append(item)
    paper["useCount"] = paper.get("useCount", 0) + 1
    return ok({"resourceCode": item["resourceCode"], "updateTime": item["updateTime"], "name": item["name"],
               "teacherName": item["createUser"]})


@route("ixvora_teacher/task/ask/delete.json")
def can_delete(req):
    req.need_user()
    item = find(db()["resources"], "resourceCode", req.arg("resourceCode"), "资源")
    return ok(not item["usedBy"])


def remove_resource(user, code, data):
    """resource/removeresource.json (served in handlers/profile.py) for a lesson's resource."""
    item = next((r for r in db()["resources"] if r["resourceCode"] == code), None)
    if item is None:
        return False
    if item["usedBy"]:
        raise ApiError("4008", "已有学生使用，不支持删除")
    if str(data.get("resourceType", item["taskType"])) not in (str(item["taskType"]), "71", "72"):
        raise ApiError("4009", "资源类型不符")
    db()["resources"].remove(item)
    return True


profile.REMOVERS.append(remove_resource)


@route("ixvora_teacher/task/getestpaperlist.json")
def paper_list(req):
    user = req.need_user()
    subjects = [s for s in (req.arg("subjects") or []) if s]
    periods = [p for p in (req.arg("periods") or []) if p]
    words = (req.arg("queryStr") or "").strip()
    begin, end = req.int_arg("beginDate"), req.int_arg("endDate")
    singles = "single" in (req.arg("questionsTypes") or [])
    out = []
    for p in db()["papers"]:
        if subjects and p["subject"] not in subjects or periods and p["period"] not in periods:
            continue
        if words and words not in p["introduction"] and words not in p["createUser"]:
            continue
        if req.int_arg("selfData") == 1 and p["createUser"] != user.get("showName"):
            continue
        if begin and p["createTime"] < begin or end and p["createTime"] > end:
            continue
        if singles and p["mutiSelectCount"] + p["fillBlankCount"] + p["otherCount"]:
            continue
        out.append(dict((k, v) for k, v in p.items() if k not in ("subject", "period")))
    out.sort(key=lambda p: -p["createTime"])
    return core.paged(req, out, page_key="pageNo", default_size=100)


# ---------------------------------------------------------------- notes and homework review (J27-J30)

def student_row(req, live, code, handed, viewed, upload_time, finished, lessons_done):
    s = student(code)
    day = time.strftime("%Y%m%d", time.localtime(upload_time / 1000)) if upload_time else ""
    return {"id": int(code.strip("S") or 0), "lessonCode": live["liveCode"], "studentCode": code, "name": s["name"],
            "photo": s["photo"], "sex": s["sex"], "attendStatus": 1 if code in live["attended"] else 0,
            "finishView": 1 if finished else 0, "handCount": handed, "viewCount": viewed,
            "viewLessonCount": lessons_done, "uploadTime": upload_time,
            "today": 1 if day == time.strftime("%Y%m%d") else 0}


def class_lives(live):
    return [v for v in db()["lives"] if v["classCode"] == live["classCode"]]


def notes_of(live):
    return [n for n in db()["notes"] if n["liveCode"] == live["liveCode"]]


def works_of(live):
    return [h for h in db()["homework"] if h["liveCode"] == live["liveCode"]]


def class_row(live, items, done):
    c = class_of(live["classCode"])
    handed = len(items)
    left = sum(1 for i in items if not done(i))
    return {"classId": c["classCode"], "className": c["className"], "lessonCode": live["liveCode"],
            "handNumber": handed, "notReviewNumber": left, "riviewRate": "%.1f" % rate(handed - left, handed)}


@route("ixvora_teacher/task/noteStudentClassList.json")
def note_classes(req):
    req.need_user()
    lesson, lives = resolve(req.arg("code"))
    return ok([class_row(v, notes_of(v), note_done) for v in lives])


@route("ixvora_teacher/task/noteData.json")
def note_counts(req):
    req.need_user()
    lesson, lives = resolve(req.arg("code"))
    notes = [n for v in lives for n in notes_of(v)]
    left = sum(1 for n in notes if not note_done(n))
    return ok({"handNumber": len(notes), "notReviewNumber": left, "homeworkCount": 0,
               "riviewRate": "%.1f" % rate(len(notes) - left, len(notes))})


@route("ixvora_teacher/task/noteStudentList.json")
def note_students(req):
    req.need_user()
    live = live_of(req.arg("code"))
    rows = []
    for n in sorted(notes_of(live), key=lambda n: n["studentCode"]):
        done = sum(1 for v in class_lives(live) for m in notes_of(v)
                   if m["studentCode"] == n["studentCode"] and note_done(m))
        rows.append(student_row(req, live, n["studentCode"], len(n["images"]),
                                sum(1 for i in n["images"] if i.get("markUrl")), n["uploadTime"], note_done(n), done))
    return ok(rows)


@route("ixvora_teacher/task/homeworkClassList.json")
def homework_classes(req):
    req.need_user()
    lesson, lives = resolve(req.arg("code"))
    works = [h for v in lives for h in works_of(v)]
    left = sum(1 for h in works if not homework_done(h))
    return ok({"homeworkClassData": [class_row(v, works_of(v), homework_done) for v in lives],
               "handCount": len(works), "unviewCount": left, "homeworkCount": len(resources(lesson, lives, 7)),
               "viewRate": "%.1f" % rate(len(works) - left, len(works))})


@route("ixvora_teacher/task/homeworkList.json")
def homework_students(req):
    req.need_user()
    live = live_of(req.arg("code"))
    lesson = lesson_of(live["lessonCode"])
    works = sorted(works_of(live), key=lambda h: h["studentCode"])
    rows = []
    for h in works:
        pics = h["answers"] + h["pdfs"]
        done = sum(1 for v in class_lives(live) for m in works_of(v)
                   if m["studentCode"] == h["studentCode"] and homework_done(m))
        rows.append(student_row(req, live, h["studentCode"], len(pics), sum(1 for i in pics if i.get("markUrl")),
                                h["flagTime"], homework_done(h), done))
    left = sum(1 for h in works if not homework_done(h))
    return ok({"handCount": len(works), "unhandCouont": left, "homeworkCount": len(resources(lesson, [live], 7)),
               "viewRate": "%.1f" % rate(len(works) - left, len(works)), "stuList": rows})


def picture(req, p):
    return {"resourceCode": p["resourceCode"], "url": absolute(req, p["url"]),
            "markUrl": absolute(req, p.get("markUrl")), "correct": bool(p.get("markUrl"))}


def picture_group(req, pics, work_url):
    marked = sum(1 for p in pics if p.get("markUrl"))
    return {"markCounts": marked, "needMarkCounts": len(pics) - marked, "homeWorkUrl": work_url,
            "dataList": [picture(req, p) for p in pics]}


def homework_of(live_code, student_code):
    for h in db()["homework"]:
        if h["liveCode"] == live_code and h["studentCode"] == student_code:
            return h
    return None


@route("ixvora_teacher/lesson/situation/student/homework.json")
def student_homework(req):
    req.need_user()
    live = live_of(req.arg("code"))
    s = student(req.arg("studentCode"))
    h = homework_of(live["liveCode"], s["studentCode"])
    if h is None:
        raise ApiError("404", "该学员暂无作业")
    return ok({"flag": homework_done(h), "flagTime": h["flagTime"], "name": s["name"], "photo": s["photo"],
               "paperNum": len(h["papersRadio"]) + len(h["papersSelect"]) + len(h["answers"]),
               "papersRadio": h["papersRadio"], "papersSelect": h["papersSelect"],
               "papersAnswer": picture_group(req, h["answers"], h["homeWorkUrl"]) if h["answers"] else None,
               "pdfs": picture_group(req, h["pdfs"], h["homeWorkUrl"]) if h["pdfs"] else None})


def note_of(live_code, student_code):
    for n in db()["notes"]:
        if n["liveCode"] == live_code and n["studentCode"] == student_code:
            return n
    return None


@route("ixvora_teacher/task/noteUrlList.json")
def student_note_pictures(req):
    req.need_user()
    live = live_of(req.arg("code"))
    s = student(req.arg("studentCode"))
    n = note_of(live["liveCode"], s["studentCode"])
    pics = n["images"] if n else []
    return ok({"noteUnviewList": [picture(req, p) for p in pics if not p.get("markUrl")],
               "noteViewList": [picture(req, p) for p in pics if p.get("markUrl")]})


@route("ixvora_teacher/task/saveViewNoteByCode.json")
def save_marked_picture(req):
    req.need_user()
    live = live_of(req.arg("code"))
    s = student(req.arg("studentCode"))
    if req.arg("taskType") == "7":
        h = homework_of(live["liveCode"], s["studentCode"])
        pics = (h["answers"] + h["pdfs"]) if h else []
    elif req.arg("taskType") == "5":
        n = note_of(live["liveCode"], s["studentCode"])
        pics = n["images"] if n else []
    else:
        raise ApiError("4002", "未知的批改类型")
    pic = find(pics, "resourceCode", req.arg("resourceCode"), "图片")
    pic["markUrl"] = core.public_url(req, uploaded(req, req.arg("noteCode"))["stored"])
    pic["correct"] = True
    return ok()


def png(width, height, rgb):
    row = b"\x00" + bytes(rgb) * width
    chunk = lambda tag, data: struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height)) + chunk(b"IEND", b""))


@route("ixvora_teacher/task/noteImage.png")
def seeded_picture(req):
    """The seeded pictures (students' note and homework pages, sample files): a plain page image."""
    code = req.arg("id")
    if not code:
        raise ApiError("4001", "图片不存在")
    return png(120, 160, (250, 250, 245))
