"""Account routes: start-up info, login, codes, find / alter password, bind and change mobile,
registration (J1, J3, J4, J5, J11, J12, J15)."""
import base64
import binascii
import random

import core
from core import ApiError, ok, route

BASE_FIELDS = ("bindMobile", "mobile", "nextStep", "outerUserId", "photo", "showName", "userCode", "userTypes")


def decode_b64(value):
    try:
        return base64.b64decode(value.strip(), validate=True).decode("utf-8")
    except (binascii.Error, UnicodeDecodeError, ValueError):
        raise ApiError("1002", "密码格式错误")


def base_info(user):
    info = {k: user.get(k) for k in BASE_FIELDS}
    info.update(email=user.get("email", ""), sex=user.get("sex", 0))
    return info


def new_code(purpose, target):
    code = "%06d" % random.randint(0, 999999)
    core.STORE.codes[(purpose, target)] = code
    print("[sms] code for %s (%s): %s" % (target, purpose, code), flush=True)
    return code


def check_code(purpose, target, code):
    if not code or core.STORE.codes.get((purpose, target)) != code:
        raise ApiError("1003", "验证码错误")
    del core.STORE.codes[(purpose, target)]


@route("ixvora_teacher/user/get/getInitInfo.json")
def init_info(req):
    user = req.user
    if user is None:
        return ok({"loginStatus": "0", "ssoUser": None})
    return ok({"loginStatus": "1", "ssoUser": {k: user.get(k) for k in BASE_FIELDS}})


@route("common/baselogin")
def login(req):
    name = req.arg("username")
    user = core.STORE.user_by("username", name) or core.STORE.user_by("mobile", name) \
        or core.STORE.user_by("email", name)
    if user is None or decode_b64(req.arg("password")) != user["password"]:
        raise ApiError("1001", "用户名或密码错误")
    sid = "s" + "%016x" % random.getrandbits(64)
    core.STORE.sessions[sid] = user["userId"]
    req.new_sid = sid
    return ok(None, sid=sid, userId=user["userId"], userName=user["username"],
              mobile_number=user.get("mobile", ""))


@route("ixvora_teacher/user/get/baseInfo.json")
def user_base_info(req):
    return ok(base_info(req.need_user()))


@route("common/phone_exist")
def phone_exist(req):
    return ok(None, exist="true" if core.STORE.user_by("mobile", req.arg("mobile")) else "false")


@route("common/email_exist")
def email_exist(req):
    return ok(None, exist="true" if core.STORE.user_by("email", req.arg("email")) else "false")


@route("common/send_vcode")
def send_phone_code(req):
    mobile = req.arg("mobile")
    if len(mobile) != 11 or not mobile.isdigit():
        raise ApiError("1004", "手机号格式错误")
    new_code("phone", mobile)
    return ok()


@route("common/send_emailVcode")
def send_email_code(req):
    email = req.arg("email")
    if "@" not in email:
        raise ApiError("1004", "邮箱格式错误")
    new_code("email", email)
    return ok()


@route("findpwd/mobile")
def find_by_phone(req):
    user = core.STORE.user_by("mobile", req.arg("mobile"))
    if user is None:
        raise ApiError("1005", "手机号未注册")
    check_code("phone", user["mobile"], req.arg("verify_code"))
    user["password"] = req.arg("password")
    return ok()


@route("findpwd/email")
def find_by_email(req):
    user = core.STORE.user_by("email", req.arg("email"))
    if user is None:
        raise ApiError("1005", "邮箱未注册")
    check_code("email", user["email"], req.arg("verifyCode"))
    user["password"] = req.arg("password")
    return ok()


@route("common/basechange_pwd")
def alter_password(req):
    uid = core.STORE.sessions.get(req.arg("sid")) or (req.user or {}).get("userId")
    user = core.STORE.user_by("userId", uid)
    if user is None:
        raise ApiError("401", "请先登录")
    if decode_b64(req.arg("old_pwd")) != user["password"]:
        raise ApiError("1006", "原密码错误")
    user["password"] = decode_b64(req.arg("new_pwd"))
    return ok()


@route("ixvora_teacher/user/bindMobile/sendVerifyCode.json",
       "ixvora_teacher/user/updateMobile/sendVerifyCode.json")
def send_bind_code(req):
    user = req.need_user()
    mobile = req.arg("mobile")
    if len(mobile) != 11 or not mobile.isdigit():
        raise ApiError("1004", "手机号格式错误")
    if core.STORE.user_by("mobile", mobile) not in (None, user):
        raise ApiError("1007", "该手机号已被使用")
    new_code(req.path, mobile)
    return ok()


@route("ixvora_teacher/user/bindMobile.json")
def bind_mobile(req):
    user = req.need_user()
    mobile = req.arg("mobile")
    check_code("ixvora_teacher/user/bindMobile/sendVerifyCode.json", mobile, req.arg("verifyCode"))
    user.update(mobile=mobile, bindMobile=mobile)
    if user.get("nextStep") in ("BIND_MOBILE", "BIND_MOBILE_COMPLETE"):
        user["nextStep"] = "PERFECT_INFO" if not user.get("profileDone") else "COMPLETE"
    return ok(base_info(user))


@route("ixvora_teacher/user/updateMobile.json")
def update_mobile(req):
    user = req.need_user()
    mobile = req.arg("mobile")
    check_code("ixvora_teacher/user/updateMobile/sendVerifyCode.json", mobile, req.arg("verifyCode"))
    user.update(mobile=mobile, bindMobile=mobile if user.get("bindMobile") else "")
    return ok(base_info(user))


def register(req, field, purpose, password):
    target = req.arg(field)
    if core.STORE.user_by("username", req.arg("username")):
        raise ApiError("1008", "用户名已存在")
    if core.STORE.user_by(field, target):
        raise ApiError("1007", "该%s已被注册" % ("手机号" if field == "mobile" else "邮箱"))
    if purpose == "phone":
        check_code(purpose, target, req.arg("verify_code"))
    uid = core.STORE.next_id("u")
    user = {"userId": uid, "userCode": "T" + uid[1:], "username": req.arg("username"), "password": password,
            "showName": req.arg("username"), "mobile": "", "email": "", "bindMobile": "",
            "nextStep": "BIND_MOBILE", "outerUserId": "o" + uid[1:], "photo": "", "userTypes": ["0"], "sex": 0}
    user[field] = target
    core.STORE.db["users"].append(user)
    return ok({"userId": uid})


@route("common/mobiregist")
def register_by_phone(req):
    return register(req, "mobile", "phone", decode_b64(req.arg("password")))


@route("common/regist")
def register_by_email(req):
    return register(req, "email", "email", req.arg("password"))


@route("stub/sms/last")
def stub_sms_last(req):
    """The SMS / mail stand-in's inbox: the code last sent to a phone or e-mail address."""
    target = req.arg("target")
    codes = [code for (purpose, to), code in core.STORE.codes.items() if to == target]
    return ok(codes[-1] if codes else None)
