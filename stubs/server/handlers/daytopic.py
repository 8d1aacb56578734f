"""Daily question routes: post a question (with pictures) and an explanation (with videos) into a
chat, a question's detail, a group's question list, the Qiniu upload token; and the resource
center's folders and file search (J46-J50, the server side of J55).

Data key "daytopics", a list; each question:
  topicCode, type (1 group chat, 2 private chat, as the app sends it), groupId (the group, or the
  other user of the private chat), userId (the teacher who posted it), content, releaseTime
  ("yyyy-mm-dd HH:MM"), fileUrls: [{fileName, fileSize, fileSuffix, fileUrl, coverUrl}] (fileUrl
  and coverUrl are upload keys, served under files/, or full URLs),
  explains: [{userId, content, releaseTime, fileUrls}],
  answers: [{userId, userName, photo, answerTime, fileUrls}]   students' answers
Saving a question or an explanation sends the chat message the app shows for it (objectName
IXVORA:DayTopic / IXVORA:DayTopicNtf) to everyone in the chat, the poster too.

Data key "resources", a list of the resource center's entries; each:
  id (int), parentId (0 at the top), userId (the owner), name, isDir, type (0 other, 2 video,
  3 image, 4 PDF, 5 audio), fileSuffix, size, updateAt (ms), content (upload key or URL)
Group members come from the IM area's key "groups" ([{id, members: [user ids]}]).
"""
import json
import os
import random
import time

import core
from core import ApiError, ok, paged, route

from . import attendance

TOPIC_TAG = "IXVORA:DayTopic"
EXPLAIN_TAG = "IXVORA:DayTopicNtf"
FILE_FIELDS = ("fileName", "fileSize", "fileSuffix", "fileUrl", "coverUrl")


def now_text():
    return time.strftime("%Y-%m-%d %H:%M")


def user_name(user):
    return user.get("showName") or user.get("username") or ""


def url(req, key):
    if not key:
        return ""
    return key if key.startswith("http://") or key.startswith("https://") else core.public_url(req, key)


def files_out(req, files):
    return [{"fileName": f.get("fileName", ""), "fileSize": str(f.get("fileSize", "")),
             "fileSuffix": f.get("fileSuffix", ""), "fileUrl": url(req, f.get("fileUrl")),
             "coverUrl": url(req, f.get("coverUrl"))} for f in files or []]


def files_in(req):
    files = req.arg("fileUrls", [])
    if not isinstance(files, list):
        raise ApiError("3002", "文件信息错误")
    out = []
    for f in files:
        if not isinstance(f, dict) or not f.get("fileUrl"):
            raise ApiError("3002", "文件信息错误")
        out.append({k: str(f.get(k) or "") for k in FILE_FIELDS})
    return out


# ---- groups (seeded by the IM area) ----

def group(group_id):
    for g in core.STORE.db.get("groups") or []:
        if group_id and str(g.get("groupId", g.get("id"))) == str(group_id):
            return g
    return None


def members(g):
    return [m.get("userId") if isinstance(m, dict) else m for m in g.get("members", [])]


def chat_of(req, user):
    """The chat a question goes to: (type, targetId, the user ids who receive its messages)."""
    kind = req.int_arg("type", 0)
    target = str(req.arg("groupId")).strip()
    if kind not in (1, 2) or not target:
        raise ApiError("3001", "会话信息错误")
    if kind == 2:
        return kind, target, [user["userId"], target]
    g = group(target)
    if g is None:
        raise ApiError("3004", "群组不存在")
    ids = members(g)
    if user["userId"] not in ids:
        raise ApiError("3005", "您不在该群组中")
    return kind, target, ids


def send_to_chat(kind, target, receivers, sender, object_name, content):
    for uid in receivers:
        if kind == 1:
            message = {"conversationType": "group", "targetId": target}
        else:
            message = {"conversationType": "private", "targetId": target if uid == sender else sender}
        message.update(senderUserId=sender, objectName=object_name, content=content,
                       sentTime=int(time.time() * 1000))
        core.im_send(uid, message)


# ---- daily questions ----

def topics():
    return core.STORE.db.setdefault("daytopics", [])


def find_topic(code):
    for t in topics():
        if code and t["topicCode"] == code:
            return t
    raise ApiError("3006", "每日一题不存在")


def content_text(req):
    text = str(req.arg("content")).strip()
    if not text:
        raise ApiError("3001", "内容不能为空")
    return text


@route("ixvora_teacher/common/getQiNiuToken.json")
def qiniu_token(req):
    user = req.need_user()
    return ok("qiniu-%s-%016x" % (user["userId"], random.getrandbits(64)))


@route("ixvora_teacher/daytopic/saveDayTopic.json")
def save_day_topic(req):
    user = req.need_user()
    text = content_text(req)
    kind, target, receivers = chat_of(req, user)
    topic = {"topicCode": core.STORE.next_id("DT"), "type": kind, "groupId": target, "userId": user["userId"],
             "content": text, "releaseTime": now_text(), "fileUrls": files_in(req), "explains": [], "answers": []}
    topics().append(topic)
    extra = json.dumps({"topicCode": topic["topicCode"], "sendType": str(kind), "presenterUserId": user["userId"]},
                       ensure_ascii=False)
    body = {"content": text, "colorContent": "点击查看详情", "name": user_name(user), "extra": extra}
    # a group's bubble reads the question from the content text, which is itself this JSON
    content = {"content": json.dumps(body, ensure_ascii=False)} if kind == 1 else body
    send_to_chat(kind, target, receivers, user["userId"], TOPIC_TAG, content)
    return ok({"topicCode": topic["topicCode"]})


@route("ixvora_teacher/daytopic/saveExplain.json")
def save_explain(req):
    user = req.need_user()
    topic = find_topic(req.arg("topicCode"))
    if topic["userId"] != user["userId"]:
        raise ApiError("3007", "只有出题老师可以发布讲解")
    text = content_text(req)
    explain = {"userId": user["userId"], "content": text, "releaseTime": now_text(), "fileUrls": files_in(req)}
    topic["explains"].append(explain)
    receivers = [user["userId"], topic["groupId"]] if topic["type"] == 2 else members(group(topic["groupId"]) or {})
    extra = json.dumps({"topicCode": topic["topicCode"], "sendType": str(topic["type"]),
                        "presenterUserId": topic["userId"]}, ensure_ascii=False)
    send_to_chat(topic["type"], topic["groupId"], receivers, user["userId"], EXPLAIN_TAG,
                 {"content": "%s发布了每日一题的讲解，" % user_name(user), "colorContent": "点击查看",
                  "name": user_name(user), "extra": extra})
    return ok({"topicCode": topic["topicCode"]})


@route("ixvora_teacher/daytopic/getDayTopic.json")
def day_topic(req):
    me = req.need_user()
    topic = find_topic(req.arg("topicCode"))
    presenter = core.STORE.user_by("userId", topic["userId"]) or {}
    answer = None
    for who in (req.arg("userId"), topic["groupId"] if topic["type"] == 2 else None):
        answer = answer or next((a for a in topic.get("answers", []) if who and a["userId"] == who), None)
    answer = answer or {}
    explains = [{"content": e["content"], "fileUrls": files_out(req, e.get("fileUrls")),
                 "me": e["userId"] == me["userId"], "releaseTime": e["releaseTime"],
                 "releasePerson": user_name(core.STORE.user_by("userId", e["userId"]) or {})}
                for e in topic.get("explains", [])]
    return ok({
        "dayTopicInfo": {"canLookExplain": True, "content": topic["content"],
                         "fileUrls": files_out(req, topic.get("fileUrls")), "me": topic["userId"] == me["userId"],
                         "releasePerson": user_name(presenter), "releaseTime": topic["releaseTime"]},
        "presenterInfo": {"photo": presenter.get("photo", ""), "token": "imtoken-" + topic["userId"],
                          "userCode": presenter.get("userCode", ""), "userName": user_name(presenter)},
        "studentAnswerInfo": {"answerTime": answer.get("answerTime", ""), "fileUrls": files_out(req, answer.get("fileUrls")),
                              "me": answer.get("userId") == me["userId"], "photo": answer.get("photo", ""),
                              "userCode": answer.get("userId", ""), "userName": answer.get("userName", "")},
        "dayExplainInfos": explains,
    })


@route("ixvora_teacher/daytopic/getDayTopicList.json")
def day_topic_list(req):
    user = req.need_user()
    group_id = str(req.arg("groupId")).strip()
    if not group_id:
        raise ApiError("3001", "会话信息错误")
    g = group(group_id)
    if g is not None and user["userId"] not in members(g):
        raise ApiError("3005", "您不在该群组中")
    rows = []
    for t in sorted((t for t in topics() if t["groupId"] == group_id), key=lambda t: t["releaseTime"], reverse=True):
        presenter = core.STORE.user_by("userId", t["userId"]) or {}
        rows.append({"topicCode": t["topicCode"], "content": t["content"], "releaseTime": t["releaseTime"],
                     "userName": user_name(presenter), "photo": presenter.get("photo", ""),
                     "userType": "0" if "0" in presenter.get("userTypes", []) else "1"})
    return paged(req, rows, page_key="pageNo")


# ---- resource center ----

def seed_files(store):
    """The files that the seeded resources and questions name are held from the start: small real files of
    their types."""
    names = [r["content"] for r in store.db.get("resources", []) if r.get("content")]
    for t in store.db.get("daytopics", []):
        for item in [t] + t.get("explains", []) + t.get("answers", []):
            names += [f[k] for f in item.get("fileUrls", []) for k in ("fileUrl", "coverUrl") if f.get(k)]
    for name in names:
        with open(os.path.join(store.files_dir, name), "wb") as out:
            out.write(attendance.sample(name))


core.SEEDS.append(seed_files)


def resources(user):
    return [r for r in core.STORE.db.get("resources", []) if r.get("userId") == user["userId"]]


def resource_out(req, r):
    row = {k: r.get(k) for k in ("id", "parentId", "name", "isDir", "type", "fileSuffix", "size", "updateAt")}
    row["content"] = "" if r.get("isDir") else url(req, r.get("content"))
    return row


def has_type(items, folder_id, types):
    for r in items:
        if r.get("parentId") == folder_id and (has_type(items, r["id"], types) if r.get("isDir") else r.get("type") in types):
            return True
    return False


@route("ixvora_teacher/im/resource/listResource.json")
def resource_list(req):
    user = req.need_user()
    items = resources(user)
    folder_id = req.int_arg("folderId", 0)
    if folder_id and not any(r["id"] == folder_id and r.get("isDir") for r in items):
        raise ApiError("4004", "文件夹不存在")
    types = req.arg("types", [])
    if not isinstance(types, list):
        raise ApiError("4001", "文件类型错误")
    rows = [r for r in items if r.get("parentId") == folder_id]
    if types:
        # a type filter keeps the files of those types and the folders holding any of them
        rows = [r for r in rows if (has_type(items, r["id"], types) if r.get("isDir") else r.get("type") in types)]
    if req.arg("orderBy") == "name":
        rows.sort(key=lambda r: r["name"])
    else:
        rows.sort(key=lambda r: r.get("updateAt", 0), reverse=True)
    rows.sort(key=lambda r: not r.get("isDir"))
    return ok({"list": [resource_out(req, r) for r in rows]}, total=len(rows))


@route("ixvora_teacher/im/resource/listFile.json")
def resource_search(req):
    user = req.need_user()
    query = str(req.arg("queryStr")).strip().lower()
    if not query:
        raise ApiError("4002", "请输入搜索内容")
    rows = [r for r in resources(user) if not r.get("isDir") and query in r["name"].lower()]
    rows.sort(key=lambda r: r.get("updateAt", 0), reverse=True)
    return ok({"list": [resource_out(req, r) for r in rows]}, total=len(rows))
