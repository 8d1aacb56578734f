"""Contacts and system notices (J60-J62).

ixvora_teacher/im/contact.json answers the three contacts screens by the request's "id":
  ""            the contacts home: sections of entries to open (childType USER: a people list,
                GROUP: a group list); an entry with nobody behind it is left out
  STUDENT / PARENT / TEACHER    the people of that kind who share an IM group with the user
                (students and teachers from "groups" + "imUsers", parents from contacts.parents),
                each a CHAT entry of type USER
  GROUP_CLASS   the user's course and class groups (the "groups" that are a product's or a class's
                imGroupId in "products"), one section a season, with year and quarter
  GROUP_CUSTOM  the user's other groups
Data key "contacts": {"parents": [{userId, name, pinyin, portrait, student}]}.

Notices: stub/notice/send?userId=..&id=.. sends a seeded notice (data key "notices": [{id, type,
content, data}]) the way the real server does: as an IM system message (conversation SYSTEM, target
and sender "1", extra {"type", "data"}) queued for the user's IM pull, and as a push payload
{"type", "content", "data"} queued for the user's push alias (his userCode).
"""
import json
import time

import core
from core import ApiError, ok, route

CATEGORIES = [
    ("PEOPLE", "联系人", [("STUDENT", "我的学生"), ("PARENT", "学生家长"), ("TEACHER", "老师和学管")]),
    ("GROUPS", "群组", [("GROUP_CLASS", "课程班级群"), ("GROUP_CUSTOM", "自建群")]),
]
NAMES = dict(item for _, _, items in CATEGORIES for item in items)
QUARTERS = [(1, 2, "寒假"), (3, 6, "春季"), (7, 8, "暑假"), (9, 12, "秋季")]
QUARTER_ORDER = [q for _, _, q in QUARTERS]


def my_groups(user):
    return [g for g in core.STORE.db.get("groups", []) if user["userId"] in g.get("members", [])]


def seasons():
    """Group id -> (year, quarter) of the product it belongs to, from the product's start date."""
    out = {}
    for p in core.STORE.db.get("products", []):
        year, month = (int(x) for x in p["startDate"].split("-")[:2])
        quarter = next(q for lo, hi, q in QUARTERS if lo <= month <= hi)
        for gid in [p.get("imGroupId")] + [c.get("imGroupId") for c in p.get("classes", [])]:
            if gid:
                out[gid] = (year, quarter)
    return out


def person(uid, info, role):
    return {"id": uid, "name": info["name"], "showName": info["name"], "pinyin": info.get("pinyin", ""),
            "portrait": info.get("portrait", ""), "type": "USER", "childType": "CHAT", "identity": role}


def people(user, kind):
    ims = core.STORE.db.get("imUsers", {})
    seen = []
    for g in my_groups(user):
        for uid in g.get("members", []):
            if uid != user["userId"] and uid not in seen and uid in ims:
                seen.append(uid)
    students = [u for u in seen if ims[u].get("userType") == 3]
    if kind == "STUDENT":
        found = [person(u, ims[u], "STUDENT") for u in students]
    elif kind == "TEACHER":
        found = [person(u, ims[u], "TEACHER") for u in seen if ims[u].get("userType") in (0, 1)]
    else:
        found = [person(p["userId"], p, "PARENT") for p in core.STORE.db.get("contacts", {}).get("parents", [])
                 if p.get("student") in students]
    return sorted(found, key=lambda c: c["pinyin"])


def group_item(g, identity, season=None):
    item = {"id": g["id"], "name": g["name"], "showName": g["name"], "portrait": g.get("portrait", ""),
            "type": "GROUP", "childType": "CHAT", "identity": identity}
    if season:
        item.update(year=season[0], quarter=season[1])
    return item


def class_groups(user):
    known = seasons()
    sections = {}
    for g in my_groups(user):
        if g["id"] in known:
            sections.setdefault(known[g["id"]], []).append(group_item(g, "GROUP_CLASS", known[g["id"]]))
    order = sorted(sections, key=lambda s: (s[0], QUARTER_ORDER.index(s[1])), reverse=True)
    return [{"id": "%d-%s" % s, "name": "%d年 %s" % s, "childs": sections[s]} for s in order]


def custom_groups(user):
    known = seasons()
    return [group_item(g, "GROUP_CUSTOM") for g in my_groups(user) if g["id"] not in known]


def section(cid, childs):
    return [{"id": cid, "name": NAMES[cid], "childs": childs}]


@route("ixvora_teacher/im/contact.json")
def contact(req):
    user = req.need_user()
    cid = str(req.arg("id"))
    if cid == "":
        home = []
        for sid, name, items in CATEGORIES:
            childs = [{"id": k, "name": NAMES[k], "showName": NAMES[k], "portrait": "", "type": k,
                       "childType": "GROUP" if k.startswith("GROUP") else "USER", "identity": k}
                      for k, _ in items if contact_childs(user, k)]
            home.append({"id": sid, "name": name, "childs": childs})
        return ok(home)
    if cid not in NAMES:
        raise ApiError("3001", "通讯录分组不存在")
    if cid == "GROUP_CLASS":
        return ok(class_groups(user))
    return ok(section(cid, contact_childs(user, cid)))


def contact_childs(user, cid):
    if cid == "GROUP_CLASS":
        return [c for s in class_groups(user) for c in s["childs"]]
    if cid == "GROUP_CUSTOM":
        return custom_groups(user)
    return people(user, cid)


def send_notice(user, notice):
    """Sends a notice to the user as the real server does: IM system message and push."""
    extra = json.dumps({"type": notice["type"], "data": notice.get("data", {})}, ensure_ascii=False)
    core.im_send(user["userId"], {
        "conversationType": "system", "targetId": "1", "senderUserId": "1", "objectName": "RC:TxtMsg",
        "content": {"content": notice["content"], "extra": extra}, "sentTime": int(time.time() * 1000)})
    core.push_send(user["userCode"], {"type": notice["type"], "content": notice["content"],
                                      "data": notice.get("data", {})})


@route("stub/notice/send")
def stub_notice_send(req):
    user = core.STORE.user_by("userId", req.arg("userId"))
    if user is None:
        raise ApiError("1005", "用户不存在")
    notice = next((n for n in core.STORE.db.get("notices", []) if n["id"] == req.arg("id")), None)
    if notice is None:
        raise ApiError("3002", "通知不存在")
    send_notice(user, notice)
    return ok(notice)
