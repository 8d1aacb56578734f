"""Profile routes: the teacher's profile and its pickers (grades, subjects, diplomas, schools), the
uploads it and other screens send (pictures, resumable videos, the Qiniu and COS stand-ins' object
stores), and the courseware factory (waiting and failed items, their count and delete) (J6-J9).

Data keys: "grades" (each with its period), "subjects" (each with the periods it is taught in),
"diplomas", "schools", "factory" (user id -> courseware processing items).  A saved profile is kept
under user["profile"].  Uploads are registered in STORE.db["uploads"] (file code -> file) and
resumable videos in STORE.db["videoUploads"] (file hash -> progress); both start empty at each reset.
Other areas whose items resource/removeresource.json deletes add a function (user, code, data) ->
bool to REMOVERS.
"""
import hashlib
import os
import time
import urllib.parse

import core
from core import ApiError, ok, paged, route

WAITING = ("PREPARED", "UPLOADING", "WAITING", "PROCESSING")
FAILED = "FAILED"
REMOVERS = []
APP_KEY = os.environ.get("TEACHER_APP_KEY", "ixvora_teacher_key")


def session_user(req):
    """The caller: the session cookie, or the sid form field the upload tasks send."""
    user = req.user
    if user is None:
        uid = core.STORE.sessions.get(req.arg("sid"))
        user = core.STORE.user_by("userId", uid) if uid else None
    if user is None:
        raise ApiError("401", "请先登录")
    return user


def check_sign(req):
    """The upload tasks sign their form fields (the app's native signing library): the MD5 of the
    URL-decoded fields sorted by name, joined as name=value&..., then &key= and the app key."""
    if "authenticate" not in req.form:
        return
    fields = sorted((k, urllib.parse.unquote_plus(v)) for k, v in req.form.items() if k != "authenticate")
    text = "".join("%s=%s&" % kv for kv in fields) + "key=" + APP_KEY
    if hashlib.md5(text.encode("utf-8")).hexdigest() != req.form["authenticate"]:
        raise ApiError("1010", "签名错误")


def uploads():
    return core.STORE.db.setdefault("uploads", {})


def register(user, kind, stored, name, size, **extra):
    code = core.STORE.next_id("F")
    item = {"fileCode": code, "kind": kind, "stored": stored, "fileName": name, "size": size,
            "userId": user["userId"], "uploadTime": int(time.time() * 1000)}
    item.update(extra)
    uploads()[code] = item
    return item


def own_upload(user, code, kind):
    item = uploads().get(str(code or ""))
    if item is None or item["userId"] != user["userId"] or item["kind"] != kind:
        raise ApiError("2002", "%s不存在: %s" % ("图片" if kind == "IMAGE" else "视频", code))
    return item


# ---- uploads ----

@route("ixvora_teacher/upload/file.json")
def upload_file(req):
    user = session_user(req)
    check_sign(req)
    saved = core.save_upload(req, ("file",))
    if not saved:
        raise ApiError("2001", "没有上传文件")
    stored, name, size = saved[0]
    item = register(user, "IMAGE", stored, name, size)
    return ok({"fileCode": item["fileCode"], "fileUrl": core.public_url(req, stored), "fileName": name})


def video_state(req, progress):
    out = {"progressStatus": progress["progressStatus"], "uploadSize": progress["uploadSize"]}
    if progress.get("fileCode"):
        out.update(fileCode=progress["fileCode"], filePath=core.public_url(req, progress["stored"]))
    return out


@route("ixvora_teacher/upload/video/progress.json")
def video_progress(req):
    session_user(req)
    file_hash = req.arg("fileHash")
    if not file_hash:
        raise ApiError("2003", "缺少文件标识")
    progress = core.STORE.db.setdefault("videoUploads", {}).get(file_hash)
    if progress is None:
        return ok({"progressStatus": "PREPARED", "uploadSize": 0})
    return ok(video_state(req, progress))


@route("ixvora_teacher/upload/video/upload.json", "ixvora_teacher/upload/video/resume.json")
def video_upload(req):
    """Writes the sent bytes at position into the file of this hash; the whole file done, it is a
    video of the user's (fileCode) and its status SUCCESS (the stand-in transcodes at once)."""
    user = session_user(req)
    check_sign(req)
    file_hash, name = req.arg("fileHash"), req.arg("fileName") or "video.mp4"
    try:
        size, position = int(req.arg("fileSize")), int(req.arg("position", "0") or 0)
    except ValueError:
        raise ApiError("2004", "文件大小或位置错误")
    parts = req.files.get("fileBytes") or []
    if not file_hash or not parts:
        raise ApiError("2003", "缺少文件或文件标识")
    videos = core.STORE.db.setdefault("videoUploads", {})
    progress = videos.get(file_hash)
    if progress is None or progress["fileSize"] != size:
        stored = core.STORE.next_id("v") + "_" + os.path.basename(name)
        progress = videos[file_hash] = {"fileSize": size, "uploadSize": 0, "stored": stored,
                                        "progressStatus": "UPLOADING", "userId": user["userId"]}
    if progress["progressStatus"] == "SUCCESS":
        return ok(video_state(req, progress))
    if position < 0 or position > progress["uploadSize"]:
        raise ApiError("2005", "上传位置错误")
    path = os.path.join(core.STORE.files_dir, progress["stored"])
    with open(path, "r+b" if os.path.exists(path) else "wb") as f:
        f.truncate(position)
        f.seek(position)
        f.write(parts[0][1])
    progress["uploadSize"] = min(position + len(parts[0][1]), size)
    if progress["uploadSize"] >= size:
        item = register(user, "VIDEO", progress["stored"], name, size, fileHash=file_hash)
        progress.update(progressStatus="SUCCESS", fileCode=item["fileCode"])
    return ok(video_state(req, progress))


def stored_name(key, fallback):
    name = (key or "").replace("/", "_").replace("\\", "_").strip("._")
    return name or core.STORE.next_id("o") + "_" + os.path.basename(fallback or "file")


@route("qiniu/upload")
def qiniu_upload(req):
    """The Qiniu stand-in's object store: the file is kept under its key and served at files/<key>."""
    parts = req.files.get("file") or []
    if not parts or not req.arg("token"):
        return {"error": "缺少文件或上传凭证"}
    filename, content = parts[0]
    key = stored_name(req.arg("key"), filename)
    with open(os.path.join(core.STORE.files_dir, key), "wb") as f:
        f.write(content)
    return {"key": req.arg("key") or key, "hash": hashlib.sha1(content).hexdigest(), "fsize": len(content)}


@route("cos/upload")
def cos_upload(req):
    """The COS stand-in's object store: the file is kept under its path and its URL returned."""
    parts = req.files.get("file") or []
    if not parts:
        return {"error": "缺少文件"}
    filename, content = parts[0]
    key = stored_name(req.arg("key"), filename)
    with open(os.path.join(core.STORE.files_dir, key), "wb") as f:
        f.write(content)
    return {"key": req.arg("key"), "url": core.public_url(req, key)}


# ---- pickers ----

@route("ixvora_teacher/common/getGradeInfo.json")
def grade_list(req):
    period = req.arg("periodCode")
    return ok([{"code": g["code"], "name": g["name"], "periodCode": g["periodCode"]}
               for g in core.STORE.db["grades"] if not period or g["periodCode"] == period])


@route("ixvora_teacher/common/getSubjectInfo.json")
def subject_list(req):
    period = req.arg("periodCode")
    return ok([{"code": s["code"], "name": s["name"], "subjectNo": s["subjectNo"]}
               for s in core.STORE.db["subjects"] if not period or period in s["periods"]])


def grade_subjects():
    """One group a school period (in the order of the grades), each subject taught in it."""
    periods = []
    for g in core.STORE.db["grades"]:
        if (g["periodCode"], g["periodName"]) not in periods:
            periods.append((g["periodCode"], g["periodName"]))
    return [[{"code": "%s_%s" % (pc, s["code"]), "name": pn + s["name"], "periodCode": pc,
              "subjectCode": s["code"], "subjectNo": s["subjectNo"]}
             for s in core.STORE.db["subjects"] if pc in s["periods"]] for pc, pn in periods]


@route("ixvora_teacher/common/getGradeSubjectInfo.json")
def grade_subject_list(req):
    return ok(grade_subjects())


@route("ixvora_teacher/common/getEducationInfo.json")
def diploma_list(req):
    return ok(core.STORE.db["diplomas"])


@route("ixvora_teacher/common/getSchoolInfo.json")
def school_list(req):
    name = str(req.arg("name")).strip()
    if not name:
        raise ApiError("2007", "请输入学校名称")
    found = [s for s in core.STORE.db["schools"] if name in s["name"]]
    found.sort(key=lambda s: (not s["name"].startswith(name), s["name"].find(name), len(s["name"])))
    return paged(req, found, size_key="pagesize", page_key="pageno")


# ---- profile ----

def profile_of(user):
    p = user.get("profile")
    if p is None:
        p = {"teacherName": user.get("showName", ""), "school": "", "schoolVisible": "1", "degree": None,
             "degreeVisible": "1", "gradeSubjects": [], "introduction": "", "tag": [], "pictureCode": "",
             "lifeStyle": [], "segmentClass": []}
    return p


def picture(req, code):
    item = uploads().get(code)
    if item is None:
        return None
    return {"picCode": code, "picUrl": core.public_url(req, item["stored"]), "uploadTime": item["uploadTime"]}


def video(req, code):
    item = uploads()[code]
    return {"videoCode": code, "videoUrl": core.public_url(req, item["stored"]), "coverUrl": "",
            "status": "SUCCESS", "videoEncryptCode": item.get("fileHash", ""), "sourceContext": "",
            "uploadTime": item["uploadTime"]}


def attachments(req, codes, kind):
    out = []
    for code in codes:
        item = uploads().get(code)
        if item is not None and item["kind"] == kind:
            out.append(picture(req, code) if kind == "IMAGE" else video(req, code))
    return out


@route("ixvora_teacher/user/get/userInfo.json")
def user_info(req):
    user = req.need_user()
    p = profile_of(user)
    return ok({
        "teacherName": p["teacherName"], "sex": "1" if user.get("sex") == 1 else "0",
        "pictureDictory": picture(req, p["pictureCode"]) if p["pictureCode"] else None,
        "school": p["school"], "schoolVisible": p["schoolVisible"],
        "degree": p["degree"], "degreeVisible": p["degreeVisible"],
        "gradeSubjects": p["gradeSubjects"], "introduction": p["introduction"], "tag": p["tag"],
        "lifeStyleVideo": attachments(req, p["lifeStyle"], "VIDEO"),
        "lifeStylePicture": attachments(req, p["lifeStyle"], "IMAGE"),
        "segmentClassVideo": attachments(req, p["segmentClass"], "VIDEO"),
        "segmentClassPicture": attachments(req, p["segmentClass"], "IMAGE"),
    })


def codes_of(user, data, video_key, picture_key):
    videos = [own_upload(user, v.get("videoCode"), "VIDEO")["fileCode"] for v in data.get(video_key) or []]
    pictures = [own_upload(user, v.get("picCode"), "IMAGE")["fileCode"] for v in data.get(picture_key) or []]
    if len(videos) > 2 or len(pictures) > 6 or len(videos) + len(pictures) > 8:
        raise ApiError("2008", "最多上传6张图片、2个视频")
    return videos + pictures


@route("ixvora_teacher/user/baseInfo/save.json")
def save_user_info(req):
    user = req.need_user()
    d = req.data
    known = {i["code"]: i["name"] for group in grade_subjects() for i in group}
    subjects = d.get("gradeSubjects") or []
    if not subjects:
        raise ApiError("2009", "您还没有选择教授学科")
    for s in subjects:
        if s.get("code") not in known:
            raise ApiError("2010", "未知学科: %s" % s.get("code"))
    degree = d.get("degree") or {}
    if degree:
        match = [x for x in core.STORE.db["diplomas"] if x["code"] == degree.get("code")]
        if not match:
            raise ApiError("2011", "未知学历: %s" % degree.get("code"))
        degree = dict(match[0])
    sex = str(d.get("sex", "1"))
    if sex not in ("0", "1"):
        raise ApiError("2012", "性别错误")
    pic = d.get("pictureDictory") or {}
    p = profile_of(user)
    pic_code = own_upload(user, pic.get("picCode"), "IMAGE")["fileCode"] if pic.get("picCode") else p["pictureCode"]
    p.update({
        "teacherName": d.get("teacherName") or p["teacherName"],
        "school": str(d.get("school", "")).strip(), "schoolVisible": "1" if str(d.get("schoolVisible")) == "1" else "0",
        "degree": degree or None, "degreeVisible": "1" if str(d.get("degreeVisible")) == "1" else "0",
        "gradeSubjects": [{"code": s["code"], "name": known[s["code"]]} for s in subjects],
        "introduction": str(d.get("introduction", "")), "tag": [str(t) for t in d.get("tag") or [] if str(t).strip()],
        "pictureCode": pic_code,
        "lifeStyle": codes_of(user, d, "lifeStyleVideo", "lifeStylePicture") if "lifeStyleVideo" in d or
        "lifeStylePicture" in d else [],
        "segmentClass": codes_of(user, d, "segmentClassVideo", "segmentClassPicture") if "segmentClassVideo" in d or
        "segmentClassPicture" in d else [],
    })
    user["profile"] = p
    user["sex"] = 1 if sex == "1" else 2
    if pic_code:
        user["photo"] = picture(req, pic_code)["picUrl"]
    user["profileDone"] = True
    if user.get("nextStep") == "PERFECT_INFO":
        user["nextStep"] = "COMPLETE"
    return ok()


# ---- courseware factory ----

def factory_items(user):
    return core.STORE.db["factory"].setdefault(user["userId"], [])


@route("ixvora_teacher/user/fileProcessList.json")
def factory_list(req):
    user = req.need_user()
    kind = req.int_arg("type", -1)
    if kind not in (0, 1):
        raise ApiError("2013", "类型错误")
    items = [i for i in factory_items(user) if (i["fileStatus"] == FAILED) == (kind == 1)
             and (kind == 1 or i["fileStatus"] in WAITING)]
    return ok(sorted(items, key=lambda i: -i["updateTime"]), total=len(items))


@route("ixvora_teacher/user/fileProcessCount.json")
def factory_count(req):
    user = req.need_user()
    return ok({"failCount": sum(1 for i in factory_items(user) if i["fileStatus"] == FAILED)})


@route("ixvora_teacher/resource/removeresource.json")
def remove_resource(req):
    user = req.need_user()
    code = req.arg("code")
    if not code:
        raise ApiError("2014", "缺少资源编号")
    items = factory_items(user)
    for i, item in enumerate(items):
        if item["code"] == code:
            if str(item.get("taskType")) != str(req.arg("resourceType", item.get("taskType"))):
                raise ApiError("2015", "资源类型不符")
            del items[i]
            return ok()
    for remover in REMOVERS:
        if remover(user, code, req.data):
            return ok()
    raise ApiError("2016", "资源不存在: %s" % code)
