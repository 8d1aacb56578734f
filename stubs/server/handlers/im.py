"""IM routes: the IM token, user and group info for the chat screens, group detail, members, rename,
notice, add / remove members, quit, friend search and the global search (J52-J59).

Data key "imUsers", a dict: IM user id -> {name, userType (0 teacher, 1 assistant / class manager,
3 student), pinyin, portrait}.  An account of "users" is an IM user under its userId (its showName
wins over the name kept here).
Data key "groups", a list: {id, name, notice, owner (IM user id), members [IM user ids], portrait,
type, createTime}.  Course groups use the imGroupId of "products"; new ones get ids G<n>.
The side channel stub/im/send queues a message (the envelope RongIMClient.receiveJson reads) for a
user, or for every member of a group but its sender; the IM stand-in fetches it from stub/im/pull.
"""
import json
import time

import core
from core import ApiError, ok, route

TOKEN_PREFIX = "imtoken-"


def im_users():
    return core.STORE.db.setdefault("imUsers", {})


def groups():
    return core.STORE.db.setdefault("groups", [])


def im_user(uid):
    """The display info of an IM user id, or None."""
    info = im_users().get(uid)
    account = core.STORE.user_by("userId", uid)
    if info is None and account is None:
        return None
    info = dict(info or {})
    if account is not None:
        info["name"] = account.get("showName") or info.get("name") or account.get("username")
        info["portrait"] = account.get("photo") or info.get("portrait", "")
        info.setdefault("userType", 0 if "0" in (account.get("userTypes") or []) else 1)
        info.setdefault("pinyin", account.get("username", ""))
    return {"id": uid, "name": info.get("name", ""), "portrait": info.get("portrait", ""),
            "userType": info.get("userType", 0), "pinyin": info.get("pinyin") or uid.lower()}


def all_user_ids():
    ids = list(im_users())
    ids += [u["userId"] for u in core.STORE.db["users"] if u["userId"] not in ids]
    return ids


def find_group(gid):
    for g in groups():
        if gid and g["id"] == gid:
            return g
    return None


def group_info(g):
    return {"id": g["id"], "name": g["name"], "portrait": g.get("portrait", ""), "type": g.get("type", "GROUP")}


def my_group(req):
    """The request's group, which the signed-in user must belong to."""
    user = req.need_user()
    gid = req.arg("groupId")
    if not gid:
        raise ApiError("2001", "缺少群组编号")
    g = find_group(gid)
    if g is None:
        raise ApiError("2002", "群组不存在")
    if user["userId"] not in g["members"]:
        raise ApiError("2003", "你不在该群中")
    return user, g


def id_list(req, name):
    ids = req.arg(name, [])
    if isinstance(ids, str):
        ids = [i for i in ids.split(",") if i]
    if not isinstance(ids, list):
        raise ApiError("2004", "参数格式错误")
    return [str(i) for i in ids]


def matches(text, query):
    return query.lower() in (text or "").lower()


@route("ixvora_teacher/im/token/refresh.json")
def refresh_token(req):
    user = req.need_user()
    return ok({"token": TOKEN_PREFIX + user["userId"], "id": user["userId"]})


@route("ixvora_teacher/im/users.json")
def users_info(req):
    req.need_user()
    return ok([u for u in (im_user(i) for i in id_list(req, "ids")) if u is not None])


@route("ixvora_teacher/im/sessions.json")
def sessions_info(req):
    req.need_user()
    return ok([group_info(g) for g in (find_group(i) for i in id_list(req, "ids")) if g is not None])


@route("ixvora_teacher/im/group/detail.json")
def group_detail(req):
    _, g = my_group(req)
    limit = req.int_arg("limit", 5000) or 5000
    members = [u for u in (im_user(i) for i in g["members"]) if u is not None][:limit]
    info = group_info(g)
    info.update(notice=g.get("notice", ""), owner=g.get("owner", ""), memberCount=len(g["members"]))
    return ok({"group": info, "members": members})


@route("ixvora_teacher/im/group/users.json")
def group_users(req):
    _, g = my_group(req)
    return ok([u for u in (im_user(i) for i in g["members"]) if u is not None])


@route("ixvora_teacher/im/group/edit.json")
def group_edit(req):
    _, g = my_group(req)
    name = str(req.arg("name")).strip()
    if not name:
        raise ApiError("2005", "群名称不能为空")
    if len(name) > 30:
        raise ApiError("2006", "群名称不能超过30个字")
    g["name"] = name
    return ok(group_info(g))


@route("ixvora_teacher/im/group/notice/publish.json")
def group_notice(req):
    _, g = my_group(req)
    notice = str(req.arg("notice")).strip()
    if not notice:
        raise ApiError("2007", "群公告不能为空")
    if len(notice) > 200:
        raise ApiError("2008", "群公告不能超过200个字")
    g["notice"] = notice
    return ok({"groupId": g["id"], "notice": notice})


def checked_users(ids):
    unknown = [i for i in ids if im_user(i) is None]
    if unknown:
        raise ApiError("2009", "用户不存在: " + ",".join(unknown))
    return ids


@route("ixvora_teacher/im/group/add/user.json")
def group_add_users(req):
    """With a groupId: adds the users to that group; without: creates a group of them."""
    user = req.need_user()
    ids = checked_users(id_list(req, "imUserIds"))
    if req.arg("groupId"):
        _, g = my_group(req)
        if not ids:
            raise ApiError("2010", "请选择联系人")
        added = [i for i in ids if i not in g["members"]]
        g["members"].extend(added)
        return ok({"groupId": g["id"], "added": added})
    members = []
    for i in [user["userId"]] + ids:
        if i not in members:
            members.append(i)
    if len(members) < 2:
        raise ApiError("2010", "请选择联系人")
    name = "、".join(im_user(i)["name"] for i in members[:3])
    g = {"id": core.STORE.next_id("G"), "name": name, "notice": "", "owner": user["userId"],
         "members": members, "portrait": "", "type": "GROUP", "createTime": int(time.time() * 1000)}
    groups().append(g)
    return ok(group_info(g))


@route("ixvora_teacher/im/group/remove/user.json")
def group_remove_users(req):
    user, g = my_group(req)
    if g.get("owner") != user["userId"]:
        raise ApiError("2011", "只有群主可以删除成员")
    ids = id_list(req, "imUserIds")
    if not ids:
        raise ApiError("2010", "请选择联系人")
    if user["userId"] in ids:
        raise ApiError("2012", "不能删除群主")
    g["members"] = [m for m in g["members"] if m not in ids]
    return ok({"groupId": g["id"], "removed": ids})


@route("ixvora_teacher/im/group/quit.json")
def group_quit(req):
    user, g = my_group(req)
    g["members"].remove(user["userId"])
    if not g["members"]:
        groups().remove(g)
    elif g.get("owner") == user["userId"]:
        g["owner"] = g["members"][0]
    return ok()


@route("ixvora_teacher/im/friend/search.json")
def friend_search(req):
    """The contacts of one kind (friendType = userType) whose name or pinyin holds query."""
    user = req.need_user()
    kind = str(req.arg("friendType", "0"))
    query = str(req.arg("query", "")).strip()
    found = []
    for i in all_user_ids():
        u = im_user(i)
        if i == user["userId"] or str(u["userType"]) != kind:
            continue
        if query and not (matches(u["name"], query) or matches(u["pinyin"], query)):
            continue
        found.append(u)
    found.sort(key=lambda u: u["pinyin"])
    page, size = max(req.int_arg("pageNo", 1), 1), req.int_arg("pageSize", 20) or 20
    return ok(found[(page - 1) * size: page * size], total=len(found))


@route("ixvora_teacher/im/search.json")
def global_search(req):
    """My groups and the people I share a group with, whose names hold query (at most limit each)."""
    user = req.need_user()
    query = str(req.arg("query", "")).strip()
    if not query:
        raise ApiError("2013", "请输入搜索内容")
    limit = req.int_arg("limit", 10) or 10
    mine = [g for g in groups() if user["userId"] in g["members"]]
    found_groups = [{"id": g["id"], "name": g["name"], "portrait": g.get("portrait", "")}
                    for g in mine if matches(g["name"], query)]
    people = []
    for g in mine:
        for i in g["members"]:
            if i != user["userId"] and i not in people:
                people.append(i)
    found_users = []
    for i in people:
        u = im_user(i)
        if u is not None and (matches(u["name"], query) or matches(u["pinyin"], query)):
            found_users.append({"id": i, "name": u["name"], "portrait": u["portrait"]})
    return ok({"groups": found_groups[:limit], "users": found_users[:limit]})


@route("stub/im/send")
def stub_im_send(req):
    """Queues message (a receiveJson envelope, JSON) for userId, or for each member of groupId but
    the sender."""
    raw = req.arg("message")
    try:
        message = json.loads(raw) if isinstance(raw, str) else raw
    except ValueError:
        raise ApiError("2014", "消息格式错误")
    if not isinstance(message, dict) or not message.get("objectName"):
        raise ApiError("2014", "消息格式错误")
    if req.arg("groupId"):
        g = find_group(req.arg("groupId"))
        if g is None:
            raise ApiError("2002", "群组不存在")
        message.update(conversationType="group", targetId=g["id"])
        targets = [m for m in g["members"] if m != message.get("senderUserId")]
    else:
        targets = [str(req.arg("userId"))]
    for t in targets:
        core.im_send(t, dict(message))
    return ok({"queued": len(targets)})
