"""Course routes: the home's course / class list, the calendar's month marks and day lessons, the
teacher's and the class manager's dashboards, a product's classes and the lessons list (J16-J22).

Data key "products", a list; each product:
  productCode, productName, period, subjectCode, productType (0 live, 1 recorded),
  timeType (0 none, 1 weekly, 2 several periods), calssDayTime, periodsOfTime,
  startDate / endDate ("yyyy-mm-dd"), courseStatus (0 not started, 1 running, 2 ended),
  teachers: [userId] (the lecturers), imGroupId, imGroupName,
  lessons: [{lessonCode (= the calendar's liveCode), lessonOrder, lessonName,
             start / end ("yyyy-mm-dd HH:MM"), lessonStatus (0 not started, 1 live, 2 done),
             todo: {TYPE: n}}]   the lecturer's pending work of the lesson, TYPE one of TEACHER_TILES
  classes: [{classCode, className, classOrder, classSize, managers: [userId] (class managers),
             studentCount (or a "students" list, whose length then counts), imGroupId, imGroupName,
             lives: {lessonCode: liveCode}   the lesson as held for this class (the calendar's
                                             and the class's lesson list's code, when there),
             attendance: {lessonCode: students present},
             todo: {lessonCode: {TYPE: n}}}]   the manager's pending work, TYPE one of MANAGER_TILES
Codes are unique over all products (lessonCode too), so find_product / find_class / find_lesson
below look any of them up; other modules may import this one (from . import course) for them.
A lecturer sees his products (user type 0 requests), a manager the classes he manages (user
type 1); the calendar shows both kinds of lessons of the user.
"""
import calendar
import time

import core
from core import ApiError, ok, route

STATUS_ALL = (0, 1, 2)
TEACHER_TILES = [
    ("COURSEWARE_CLASS", "课中回顾", "待上传"),
    ("SEND_HOMEWORK", "发布练习", "待发布"),
    ("NOTE_STUDENT", "学生笔记", "待查看"),
    ("REVISE_HANDOUTS", "修改原讲义", "待修改"),
    ("REVISE_HOMEWORK", "修改作业", "待批改"),
    ("EXAM_IN", "随堂测试", "待发布"),
    ("EXAM_OUT", "课后测试", "待发布"),
    ("SEND_EXAM", "考试管理", "待发布"),
]
MANAGER_TILES = [
    ("COURSEWARE_WARM", "修改课件", "待修改"),
    ("NOTE_TUTOR", "修改笔记", "待修改"),
    ("NOTE_STUDENT", "学生笔记", "待查看"),
    ("REVISE_HOMEWORK", "批改作业", "待批改"),
]


def products():
    return core.STORE.db["products"]


def ms(text):
    """A seeded date or time is China time (+08:00), wherever the server runs."""
    fmt = "%Y-%m-%d %H:%M" if " " in text else "%Y-%m-%d"
    return (calendar.timegm(time.strptime(text, fmt)) - 8 * 3600) * 1000


def find_product(code):
    for p in products():
        if code and p["productCode"] == code:
            return p
    return None


def find_class(code):
    """(product, class) of a class code, or (None, None)."""
    for p in products():
        for c in p["classes"]:
            if code and c["classCode"] == code:
                return p, c
    return None, None


def find_lesson(code):
    """(product, lesson) of a lesson code or a class's live code, or (None, None)."""
    for p in products():
        lives = {v: k for c in p["classes"] for k, v in c.get("lives", {}).items()}
        for lesson in p["lessons"]:
            if code and code in (lesson["lessonCode"], lives.get(code)):
                return p, lesson
    return None, None


def student_count(cls):
    return len(cls["students"]) if isinstance(cls.get("students"), list) else cls.get("studentCount", 0)


def names(user_ids):
    out = []
    for uid in user_ids:
        u = core.STORE.user_by("userId", uid)
        if u:
            out.append({"name": u["showName"], "photo": u.get("photo", "")})
    return out


def done(product):
    return [lesson for lesson in product["lessons"] if lesson["lessonStatus"] == 2]


def attendance_rate(product, classes):
    finished = [lesson["lessonCode"] for lesson in done(product)]
    present = sum(c.get("attendance", {}).get(code, 0) for c in classes for code in finished)
    expected = sum(student_count(c) * len(finished) for c in classes)
    return round(100.0 * present / expected, 1) if expected else 0.0


def course_status(req):
    status = req.int_arg("courseType", -1)
    if status not in STATUS_ALL:
        raise ApiError("2001", "课程状态错误")
    return status


def product_row(p, classes):
    managers = {m for c in classes for m in c.get("managers", [])}
    return {
        "productCode": p["productCode"], "productName": p["productName"], "period": p["period"],
        "subjectCode": p["subjectCode"], "productType": p["productType"], "timeType": p["timeType"],
        "calssDayTime": p.get("calssDayTime", ""), "periodsOfTime": p.get("periodsOfTime", ""),
        "starTime": ms(p["startDate"]), "endTime": ms(p["endDate"]), "courseStatus": p["courseStatus"],
        "assignStatus": 1 if classes and all(c.get("managers") for c in classes) else 0,
        "studentNumber": sum(student_count(c) for c in classes), "assistantCount": len(managers),
        "classCount": len(classes), "liveCount": len(p["lessons"]), "finishCount": len(done(p)),
        "teacherInfos": names(p["teachers"]),
    }


def class_row(p, c):
    row = product_row(p, [c])
    row.update(classCode=c["classCode"], className=c["className"], classOrder=c.get("classOrder", ""),
               classSize=c["classSize"], teacherAssignStatus=1 if c.get("managers") else 0)
    return row


@route("ixvora_teacher/product/list.json")
def product_list(req):
    """userType 0: the lecturer's products; 1: the classes the user manages; 2: one product's
    classes (productCode).  All of the given courseType (status); pages of pageSize when sent."""
    user = req.need_user()
    status = course_status(req)
    user_type = req.int_arg("userType", -1)
    uid = user["userId"]
    if user_type == 0:
        rows = [product_row(p, p["classes"]) for p in products()
                if uid in p["teachers"] and p["courseStatus"] == status]
    elif user_type == 1:
        rows = [class_row(p, c) for p in products() for c in p["classes"]
                if uid in c.get("managers", []) and p["courseStatus"] == status]
    elif user_type == 2:
        p = find_product(req.arg("productCode"))
        if p is None:
            raise ApiError("2002", "课程不存在")
        if uid not in p["teachers"] and not any(uid in c.get("managers", []) for c in p["classes"]):
            raise ApiError("2003", "无权查看该课程")
        rows = [class_row(p, c) for c in p["classes"]] if p["courseStatus"] == status else []
    else:
        raise ApiError("2001", "用户类型错误")
    if "pageNum" in req.data:
        return core.paged(req, rows, default_size=3)
    return ok(rows, total=len(rows))


def tiles(spec, counts):
    return [{"type": t, "label": label, "valueDesc": desc, "valueType": "NUMBER", "value": counts.get(t, 0),
             "numerator": 0, "denominator": 0} for t, label, desc in spec]


def lesson_info(p):
    return {"type": "LESSON", "label": "课次", "valueType": "PERCENT", "value": len(p["lessons"]),
            "numerator": len(done(p)), "denominator": len(p["lessons"])}


def number_info(kind, label, value):
    return {"type": kind, "label": label, "valueType": "NUMBER", "value": value, "numerator": 0, "denominator": 0}


@route("ixvora_teacher/product/detail.json")
def product_detail(req):
    """The dashboard of a product (its lecturer's) or of a class (its manager's), by "code"."""
    uid = req.need_user()["userId"]
    code = req.arg("code")
    p = find_product(code)
    if p is not None:
        if uid not in p["teachers"]:
            raise ApiError("2003", "无权查看该课程")
        counts = {}
        for lesson in p["lessons"]:
            for t, n in lesson.get("todo", {}).items():
                counts[t] = counts.get(t, 0) + n
        return ok({
            "title": p["productName"], "imGroupId": p.get("imGroupId", ""), "imGroupName": p.get("imGroupName", ""),
            "resourceProgress": tiles(TEACHER_TILES, counts),
            "baseInfo": [lesson_info(p), number_info("STUDENT", "学员", sum(student_count(c) for c in p["classes"])),
                         number_info("CLASS", "班级", len(p["classes"]))],
            "statisticsData": [{"type": "ATTENDANCE", "label": "出勤率", "value": attendance_rate(p, p["classes"])}],
        })
    p, c = find_class(code)
    if c is None:
        raise ApiError("2002", "课程不存在")
    if uid not in c.get("managers", []):
        raise ApiError("2003", "无权查看该班级")
    counts = {}
    for per_lesson in c.get("todo", {}).values():
        for t, n in per_lesson.items():
            counts[t] = counts.get(t, 0) + n
    return ok({
        "title": c["className"], "imGroupId": c.get("imGroupId", ""), "imGroupName": c.get("imGroupName", ""),
        "resourceProgress": tiles(MANAGER_TILES, counts),
        "baseInfo": [number_info("STUDENT", "学员", student_count(c)), lesson_info(p)],
        "statisticsData": [{"type": "ATTENDANCE", "label": "出勤率", "value": attendance_rate(p, [c])}],
    })


@route("ixvora_teacher/course/listlesson.json")
def lesson_list(req):
    """The lessons of a product ("code" a productCode) or of a class ("code" a classCode)."""
    req.need_user()
    code = req.arg("code")
    p, c = find_product(code), None
    if p is None:
        p, c = find_class(code)
    if p is None:
        raise ApiError("2002", "课程不存在")
    lecturers = names(p["teachers"]) or [{"name": "", "photo": ""}]
    managers = names(c.get("managers", [])) if c else []
    rows = []
    for lesson in sorted(p["lessons"], key=lambda x: x["lessonOrder"]):
        rows.append({
            "lessonCode": c.get("lives", {}).get(lesson["lessonCode"], lesson["lessonCode"]) if c else lesson["lessonCode"],
            "lessonName": lesson["lessonName"],
            "lessonOrder": lesson["lessonOrder"], "lessonOrderName": "第%d讲" % lesson["lessonOrder"],
            "lessonStatus": lesson["lessonStatus"], "startDate": ms(lesson["start"]), "endDate": ms(lesson["end"]),
            "lecturerCode": p["teachers"][0] if p["teachers"] else "", "lecturerName": lecturers[0]["name"],
            "lecturerPortrait": lecturers[0]["photo"],
            "teacherCode": c["managers"][0] if managers else "", "teacherName": managers[0]["name"] if managers else "",
            "teacherPortrait": managers[0]["photo"] if managers else "",
        })
    return ok(rows, total=len(rows))


def my_lessons(user):
    """Calendar rows of the user's lessons: one per lesson he lectures, one per lesson of each class
    he manages in products he does not lecture."""
    uid = user["userId"]
    rows = []
    for p in products():
        lecturer = (names(p["teachers"]) or [{"name": ""}])[0]["name"]
        if uid in p["teachers"]:
            pairs = [(lesson, "", lesson["lessonCode"], sum(lesson.get("todo", {}).values())) for lesson in p["lessons"]]
        else:
            pairs = [(lesson, c["classCode"], c.get("lives", {}).get(lesson["lessonCode"], lesson["lessonCode"]),
                      sum(c.get("todo", {}).get(lesson["lessonCode"], {}).values()))
                     for c in p["classes"] if uid in c.get("managers", []) for lesson in p["lessons"]]
        for lesson, class_code, live_code, unfinished in pairs:
            rows.append({"productCode": p["productCode"], "productName": p["productName"], "classCode": class_code,
                         "liveCode": live_code, "liveNum": lesson["lessonOrder"], "teacherName": lecturer,
                         "startTime": ms(lesson["start"]), "endTime": ms(lesson["end"]), "unFinishNum": unfinished,
                         "day": lesson["start"][:10]})
    return sorted(rows, key=lambda r: r["startTime"])


def date_arg(req, name, low, high):
    v = req.int_arg(name, -1)
    if not low <= v <= high:
        raise ApiError("2004", "日期错误")
    return v


@route("ixvora_teacher/course/findcoursebyteacher.json")
def calendar_month(req):
    """The days of a month (year, month) that have lessons; complete 1 when none has work left."""
    user = req.need_user()
    prefix = "%04d-%02d-" % (date_arg(req, "year", 1970, 9999), date_arg(req, "month", 1, 12))
    days = {}
    for r in my_lessons(user):
        if r["day"].startswith(prefix):
            days[r["day"]] = days.get(r["day"], True) and r["unFinishNum"] == 0
    return ok([{"date": d, "complete": 1 if days[d] else 0} for d in sorted(days)])


@route("ixvora_teacher/course/findcoursedetailbyteacher.json")
def calendar_day(req):
    """The lessons of a day (year, month, day), by start time."""
    user = req.need_user()
    day = "%04d-%02d-%02d" % (date_arg(req, "year", 1970, 9999), date_arg(req, "month", 1, 12),
                              date_arg(req, "day", 1, 31))
    rows = [dict(r) for r in my_lessons(user) if r["day"] == day]
    for r in rows:
        del r["day"]
    return ok(rows)

