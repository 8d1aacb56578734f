"""Renewal routes: renewal rates by quarter and route, a route's detail and teacher ranking, the
user's courses and classes, a class's students by renewal status, a student's detail and class
records (J39-J45).

Data key "renewal": routes (one a quarter), subjects (ergs) with targets, periods, products
(courses, each with its lecturer), classes (each with its manager and the students' statuses:
0 renewed, 1 not renewed, 2 absent), students, ranking figures of other teachers and students'
class records.  A teacher (user type "0") sees the classes of the courses he lectures, anyone else
the classes he manages.  Rates are worked out from the students: the base is the students who
attended (status 0 or 1), the renewed are those of status 0.
"""
import core
from core import ApiError, ok, route

STATUS_ALL = "3"


def db():
    return core.STORE.db["renewal"]


def find(items, key, value, what):
    for item in items:
        if value is not None and str(item.get(key)) == str(value):
            return item
    raise ApiError("3001", "%s不存在" % what)


def is_teacher(user):
    return "0" in (user.get("userTypes") or [])


def my_classes(user, products=None):
    """The user's classes, optionally only those of the given products."""
    codes = None if products is None else {p["productCode"] for p in products}
    lectured = {p["productCode"] for p in db()["products"] if p["lecturerId"] == user["userId"]}
    out = []
    for c in db()["classes"]:
        if codes is not None and c["productCode"] not in codes:
            continue
        if (c["productCode"] in lectured) if is_teacher(user) else c["managerId"] == user["userId"]:
            out.append(c)
    return out


def products_of(route_code, erg_code):
    periods = {p["periodCode"] for p in db()["periods"] if p["routeCode"] == route_code and p["ergCode"] == erg_code}
    return [p for p in db()["products"] if p["periodCode"] in periods]


def target_of(route_code, erg_code):
    return find([t for t in db()["targets"] if t["routeCode"] == route_code], "ergCode", erg_code, "续费目标")["targetRate"]


def rate_text(num, base):
    return "%.2f" % (num * 100.0 / base if base else 0)


def figures(classes, target):
    base = sum(1 for c in classes for s in c["students"] if s["status"] in (0, 1))
    num = sum(1 for c in classes for s in c["students"] if s["status"] == 0)
    rate = rate_text(num, base)
    return {"renewalRate": rate, "renewalNum": num, "renewalBaseNum": base,
            "todayChg": sum(c.get("dailyChange", 0) for c in classes),
            "targetDiff": round(num - target * base / 100.0, 2), "targetRate": target,
            "accomplishGoal": float(rate) >= target}


def course_row(classes, target, **names):
    f = figures(classes, target)
    row = {"renewalBase": f["renewalBaseNum"], "renewalRate": f["renewalRate"], "targetDiff": f["targetDiff"],
           "continuedRenewal": f["renewalNum"], "dailyChange": f["todayChg"], "accomplishGoal": f["accomplishGoal"],
           "totalCount": sum(len(c["students"]) for c in classes)}
    row.update(names)
    return row


def need_route(req):
    route_code, erg_code = req.arg("routeCode"), req.arg("ergCode")
    find(db()["routes"], "routeCode", route_code, "续费线路")
    erg = find(db()["ergs"], "ergCode", erg_code, "科目")
    return route_code, erg, target_of(route_code, erg_code)


@route("ixvora_teacher/renewal/list.json")
def renew_rate_list(req):
    user = req.need_user()
    quarters = {q["id"]: q["name"] for q in db()["quarters"]}
    out = []
    for r in sorted(db()["routes"], key=lambda r: (r["year"], r["quarter"]), reverse=True):
        rows = []
        for t in (t for t in db()["targets"] if t["routeCode"] == r["routeCode"]):
            classes = my_classes(user, products_of(r["routeCode"], t["ergCode"]))
            if not classes:
                continue
            erg = find(db()["ergs"], "ergCode", t["ergCode"], "科目")
            f = figures(classes, t["targetRate"])
            rows.append({"routeCode": r["routeCode"], "routeName": r["routeName"], "ergCode": erg["ergCode"],
                         "ergName": erg["ergName"], "renewalRate": f["renewalRate"],
                         "targetRate": str(t["targetRate"]), "accomplishGoal": f["accomplishGoal"]})
        if rows:
            out.append({"year": str(r["year"]), "quarter": r["quarter"],
                        "quarterLabel": "%d年%s" % (r["year"], quarters.get(r["quarter"], "")), "renewalRoutes": rows})
    return ok(out)


@route("ixvora_teacher/renewal/detail.json")
def renew_detail(req):
    user = req.need_user()
    route_code, erg, target = need_route(req)
    products = products_of(route_code, erg["ergCode"])
    classes = my_classes(user, products)
    f = figures(classes, target)
    del f["accomplishGoal"]
    route_name = find(db()["routes"], "routeCode", route_code, "续费线路")["routeName"]
    count = len({c["productCode"] for c in classes}) if is_teacher(user) else len(classes)
    rankings = [{"periodCode": p["periodCode"], "periodName": p["periodName"]} for p in db()["periods"]
                if p["routeCode"] == route_code and p["ergCode"] == erg["ergCode"]]
    return ok({"title": route_name + erg["ergName"], "courseNum": count, "dashBoard": f, "rankings": rankings})


@route("ixvora_teacher/renewal/product/list.json")
def renew_course_list(req):
    """A teacher's courses of a route and subject; for a class manager, his classes there."""
    user = req.need_user()
    route_code, erg, target = need_route(req)
    products = products_of(route_code, erg["ergCode"])
    classes = my_classes(user, products)
    if not is_teacher(user):
        return ok([course_row([c], target, classCode=c["classCode"], className=c["className"],
                              teacherName=c["managerName"]) for c in classes])
    out = []
    for p in products:
        mine = [c for c in classes if c["productCode"] == p["productCode"]]
        if mine:
            out.append(course_row(mine, target, productCode=p["productCode"], productName=p["productName"]))
    return ok(out)


@route("ixvora_teacher/renewal/class/list.json")
def renew_class_list(req):
    user = req.need_user()
    route_code, erg, target = need_route(req)
    product = find(products_of(route_code, erg["ergCode"]), "productCode", req.arg("productCode", None), "课程")
    return ok([course_row([c], target, classCode=c["classCode"], className=c["className"],
                          productCode=product["productCode"], productName=product["productName"],
                          teacherName=c["managerName"]) for c in my_classes(user, [product])])


@route("ixvora_teacher/renewal/ranking.json")
def renew_ranking(req):
    """Teachers of one period ranked by renewal rate; order asc lists rank 1 first, desc the last."""
    user = req.need_user()
    period = find([p for p in db()["periods"] if p["routeCode"] == req.arg("routeCode")],
                  "periodCode", req.arg("ergCode", None), "课时")
    order = req.arg("order")
    if order not in ("asc", "desc"):
        raise ApiError("3002", "排序方式错误")
    rows = [dict(r, myself=False) for r in db()["rankings"] if r["periodCode"] == period["periodCode"]]
    lecturers = {}
    for p in db()["products"]:
        if p["periodCode"] == period["periodCode"]:
            lecturers.setdefault(p["lecturerId"], []).append(p["productCode"])
    for uid, codes in lecturers.items():
        teacher = core.STORE.user_by("userId", uid) or {}
        f = figures([c for c in db()["classes"] if c["productCode"] in codes], 0)
        rows.append({"name": teacher.get("showName", ""), "photo": teacher.get("photo", ""), "myself": uid == user["userId"],
                     "renewalNum": f["renewalNum"], "renewalBaseNum": f["renewalBaseNum"],
                     "renewalNumChg": f["todayChg"]})
    for r in rows:
        r["renewalRate"] = rate_text(r["renewalNum"], r["renewalBaseNum"])
    rows.sort(key=lambda r: (-float(r["renewalRate"]), -r["renewalNum"]))
    for i, r in enumerate(rows):
        r["rankingNo"] = i + 1
        r.pop("periodCode", None)
    if order == "desc":
        rows.reverse()
    return core.paged(req, rows)


def student_row(entry):
    s = find(db()["students"], "userCode", entry["userCode"], "学员")
    return {"userCode": s["userCode"], "studentName": s["studentName"], "pinYin": s["pinYin"],
            "firstPinYin": s["pinYin"][:1], "mobile": s["mobile"], "sex": s["sex"], "photo": s.get("photo", ""),
            "status": entry["status"]}


@route("ixvora_teacher/renewal/student/list.json")
def renew_student_list(req):
    """A class's students of one status (0 renewed, 1 not renewed, 2 absent, 3 all)."""
    user = req.need_user()
    cls = find(my_classes(user), "classCode", req.arg("classCode", None), "班级")
    status = str(req.arg("status"))
    if status not in ("0", "1", "2", STATUS_ALL):
        raise ApiError("3002", "学员状态错误")
    rows = [student_row(e) for e in cls["students"] if status == STATUS_ALL or str(e["status"]) == status]
    return ok(sorted(rows, key=lambda r: r["pinYin"]))


@route("ixvora_teacher/renewal/student/detail.json")
def renew_student_detail(req):
    req.need_user()
    s = find(db()["students"], "userCode", req.arg("userCode", None), "学员")
    return ok({"studentName": s["studentName"], "account": s["account"], "imId": s["imId"],
               "pictureDictory": {"picUrl": s.get("photo", "")}, "provinceName": s["provinceName"],
               "cityName": s["cityName"], "grade": s["grade"], "school": s["school"], "sex": str(s["sex"])})


def records_of(user_code):
    find(db()["students"], "userCode", user_code, "学员")
    return [r for r in db()["records"] if r["userCode"] == user_code]


@route("ixvora_teacher/renewal/student/getYear.json")
def renew_record_years(req):
    """The years of a student's records (the current year first, always listed), each with the
    count of every quarter."""
    req.need_user()
    records = records_of(req.arg("userCode", None))
    current = db()["current"]
    years = sorted({r["year"] for r in records} | {current["year"]}, reverse=True)
    out = []
    for y in years:
        quarters = [{"id": q["id"], "quarterName": q["name"],
                     "quarterCount": sum(1 for r in records if r["year"] == y and r["vquarter"] == q["id"])}
                    for q in db()["quarters"]]
        out.append({"year": y, "yearTotalCount": sum(q["quarterCount"] for q in quarters),
                    "quarterReportRecords": quarters})
    return ok({"currentYear": current["year"], "currentQuarter": current["quarter"], "yearReportRecords": out})


@route("ixvora_teacher/renewal/student/reportClass.json")
def renew_record_classes(req):
    """A student's classes of one year, and of one quarter when vquarter is given."""
    req.need_user()
    records = records_of(req.arg("userCode", None))
    year, quarter = req.int_arg("year", None), req.arg("vquarter", None)
    if year is None:
        raise ApiError("3002", "学年错误")
    names = {q["id"]: q["name"] for q in db()["quarters"]}
    if quarter is not None and quarter not in names:
        raise ApiError("3002", "季度错误")
    out = []
    for r in records:
        if r["year"] == year and quarter in (None, r["vquarter"]):
            row = {k: v for k, v in r.items() if k not in ("userCode", "year")}
            row["quarterName"] = names[r["vquarter"]]
            out.append(row)
    return ok(sorted(out, key=lambda r: r["startDay"]))
