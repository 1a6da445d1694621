/*
 * Answers the app's JSON API calls from the in-memory State and the read-only Seed catalogue. The
 * handle method parses the envelope, which may arrive as a JSON string holding the JSON text. It
 * looks up the handler that on() registered for the Method, along with that method's empty Desc,
 * and passes the handler the first object of the list inside Data (or DataObj). A Fail, or any
 * other RuntimeException, becomes a reply carrying its code and that empty Desc, which Gson writes
 * as an ordered map. Handlers share State and draw every new id from st.nextId(); handle is
 * synchronized, so calls run one at a time. A code from SetShortMessage must come first for
 * registration, password reset, phone sign-in and phone-added family members: checkCode compares
 * the code's MD5 with what the app sends, accepts it for ten minutes and then removes it.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The API of the backend replacement (stands in for the app's backend, see BackendServer): one
 * handler per "API.X" method of the app's envelope {Method, TimeStamp, Data}. Each answer
 * {Code, Message, Desc} is computed from the request and the state; 10000 is success. The
 * request's sign is not checked. A failed call answers with the empty form of its Desc (an empty
 * list where the app parses a list, 0 where it parses a number, "" for AddFamily).
 */
final class Api {

    static final int OK = 10000;
    static final int NOT_FOUND = 10001;
    static final int WRONG_SECRET = 10002;
    static final int EXISTS = 10003;
    static final int BAD_REQUEST = 10004;
    static final int SIGNED_TODAY = 10005;

    interface Handler {
        Reply run(JsonObject a);
    }

    static final class Reply {
        final int code;
        final String message;
        final Object desc;

        Reply(int code, String message, Object desc) {
            this.code = code;
            this.message = message;
            this.desc = desc;
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static final Object NO_LIST = Collections.emptyList();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Object> emptyDesc = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    final State st;
    final Seed seed;

    Api(State st, Seed seed) {
        this.st = st;
        this.seed = seed;
        accountMethods();
        weChatMethods();
        familyMethods();
        planMethods();
        catalogueMethods();
        personalMethods();
    }

    synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Answers one POST /api body. */
    synchronized String handle(String body) {
        String method = "";
        Reply r;
        try {
            JsonElement env = JsonParser.parseString(body);
            if (env.isJsonPrimitive()) env = JsonParser.parseString(env.getAsString());
            JsonObject envelope = env.getAsJsonObject();
            method = s(envelope, "Method");
            Handler h = handlers.get(method);
            if (h == null) throw new Fail(BAD_REQUEST, "未知的接口: " + method);
            JsonElement data = get(envelope, "Data");
            r = h.run(firstEntry(data != null ? data : get(envelope, "DataObj")));
        } catch (Fail f) {
            r = new Reply(f.code, f.getMessage(), emptyDesc.get(method));
        } catch (RuntimeException e) {
            r = new Reply(BAD_REQUEST, "请求格式错误: " + e.getMessage(), emptyDesc.get(method));
        }
        return gson.toJson(m("Code", r.code, "Message", r.message, "Desc", r.desc));
    }

    private void on(String method, Object empty, Handler h) {
        handlers.put(method, h);
        emptyDesc.put(method, empty);
    }

    // ------------------------------------------------------------------ accounts and SMS

    private void accountMethods() {
        on("API.SetShortMessage", null, a -> {
            String tel = tel(a);
            State.SmsCode c = new State.SmsCode();
            c.text = String.valueOf(100000 + random.nextInt(900000));
            c.sentAt = System.currentTimeMillis();
            st.sms.put(tel, c);
            lastSms.put(tel, c.text);
            System.out.println("SMS to " + tel + ": " + c.text);
            return ok("验证码已发送", null);
        });
        on("API.checkUserTel", null, a -> {
            if (st.byTel(tel(a)) == null) throw new Fail(NOT_FOUND, "该手机号未注册");
            return ok("该手机号已注册", null);
        });
        on("API.SetAccountRegedit", NO_LIST, a -> {
            String tel = tel(a);
            if (st.byTel(tel) != null) throw new Fail(EXISTS, "该帐号已经存在请登录");
            String password = need(a, "PassWord", "请输入密码");
            checkCode(tel, s(a, "Code"));
            State.Account u = newAccount(tel, "用户" + tel.substring(Math.max(0, tel.length() - 4)), "");
            u.password = password;
            u.passwordCut = s(a, "PassWordCut");
            return ok("注册成功", userIdList(u));
        });
        on("API.GetAccountLogin", NO_LIST, a -> {
            State.Account u = st.byTel(tel(a));
            if (u == null) throw new Fail(NOT_FOUND, "该帐号不存在，请先注册");
            if (u.password.isEmpty() || !u.password.equalsIgnoreCase(s(a, "PassWord"))) throw new Fail(WRONG_SECRET, "密码错误");
            return ok("登录成功", userIdList(u));
        });
        on("API.ResetPassword", NO_LIST, a -> {
            State.Account u = st.byTel(tel(a));
            if (u == null) throw new Fail(NOT_FOUND, "该帐号不存在，请先注册");
            String password = need(a, "PassWord", "请输入密码");
            checkCode(u.tel, s(a, "Code"));
            u.password = password;
            u.passwordCut = s(a, "PassWordCut");
            return ok("密码已重置", userIdList(u));
        });
        on("API.AccMsg", null, a -> {
            State.Account u = user(i(a, "Id"));
            return ok(m("mingzi", u.nickName, "shouji", u.tel, "xingbie", u.sex, "openid", u.unionid, "touxiang", u.head));
        });
        on("API.SetAccountCompleteInfo", null, a -> {
            State.Account u = user(i(a, "UserID"));
            String name = need(a, "NickName", "请输入昵称");
            String image = s(a, "ImagePathBase64");
            if (!image.trim().isEmpty()) u.head = storeImage(u.id, image);
            u.nickName = name;
            u.sex = i(a, "Sex");
            u.activated = true;
            return ok("资料已完善", null);
        });
        on("API.UpdateNickName", null, a -> {
            State.Account u = user(i(a, "UserID"));
            u.nickName = need(a, "NickName", "请输入昵称");
            return ok("昵称已修改", null);
        });
        on("API.UpdateHeadPortrait", null, a -> {
            State.Account u = user(i(a, "UserID"));
            u.head = storeImage(u.id, need(a, "ImagePathBase64", "请选择头像"));
            return ok("头像已修改", u.head);
        });
        on("API.VerificationOldPassword", null, a -> {
            checkPassword(user(i(a, "UserID")), s(a, "OldPassWord"));
            return ok("原密码正确", null);
        });
        on("API.UpdatePassword", null, a -> {
            State.Account u = user(i(a, "UserID"));
            checkPassword(u, s(a, "OldPassWord"));
            u.password = need(a, "PassWord", "请输入新密码");
            u.passwordCut = s(a, "PassWordCut");
            return ok("密码已修改", null);
        });
    }

    // ------------------------------------------------------------------ WeChat sign-in (Openid = unionid)

    private void weChatMethods() {
        on("API.WXSignIn", NO_LIST, a -> {
            State.Account u = st.byUnionid(need(a, "Openid", "缺少微信标识"));
            if (u == null) return new Reply(10009, "该微信尚未绑定帐号", NO_LIST);
            // an account WXSignInORReg made whose profile was never completed binds a phone first
            if (!u.activated && u.tel.isEmpty()) return new Reply(10009, "该微信尚未完成注册，请绑定手机号", NO_LIST);
            return ok("登录成功", userIdList(u));
        });
        on("API.WXSignInORReg", null, a -> {
            String unionid = need(a, "Openid", "缺少微信标识");
            State.Account u = st.byUnionid(unionid);
            if (u == null) {
                u = newAccount("", s(a, "Nickname"), unionid);
                u.sex = i(a, "Sex");
                u.head = s(a, "Headimgurl");
            }
            return ok("登录成功", m("UserID", u.id, "IsActivation", u.activated));
        });
        on("API.WXBind", null, a -> {
            State.Account u = user(i(a, "Userid"));
            String unionid = need(a, "Openid", "缺少微信标识");
            State.Account other = st.byUnionid(unionid);
            if (other != null && other != u) throw new Fail(EXISTS, "该微信已绑定其他帐号");
            u.unionid = unionid;
            return ok("绑定成功", null);
        });
        on("API.WXSignInPhone", NO_LIST, a -> {
            String tel = tel(a), unionid = need(a, "Openid", "缺少微信标识");
            checkCode(tel, s(a, "Code"));
            State.Account u = st.byTel(tel);
            if (u != null && !unionid.equals(u.unionid)) return new Reply(0, "该手机号已注册，请输入密码", NO_LIST);
            if (u == null) u = weChatAccount(a, tel, unionid);
            return ok("登录成功", userIdList(u));
        });
        on("API.WXSignInPWD", NO_LIST, a -> {
            String tel = tel(a), unionid = need(a, "Openid", "缺少微信标识");
            String password = need(a, "PassWord", "请输入密码");
            State.Account u = st.byTel(tel);
            if (u == null) {
                u = weChatAccount(a, tel, unionid);
            } else if (!u.password.isEmpty() && !u.password.equalsIgnoreCase(password)) {
                throw new Fail(WRONG_SECRET, "密码错误");
            }
            u.password = password;
            u.passwordCut = s(a, "PassWordCut");
            State.Account other = st.byUnionid(unionid);
            if (other != null && other != u) other.unionid = "";
            u.unionid = unionid;
            return ok("绑定成功", userIdList(u));
        });
    }

    /** The account a WeChat user gets with a phone: the one made at WeChat sign-in, or a new one. */
    private State.Account weChatAccount(JsonObject a, String tel, String unionid) {
        State.Account u = st.byUnionid(unionid);
        if (u == null || !u.tel.isEmpty()) {
            if (u != null) u.unionid = "";
            u = newAccount(tel, s(a, "Nickname"), unionid);
            u.sex = i(a, "Sex");
            u.head = s(a, "Headimgurl");
        }
        u.tel = tel;
        return u;
    }

    // ------------------------------------------------------------------ family

    private void familyMethods() {
        on("API.FamilyList", NO_LIST, a -> {
            boolean female = "0".equals(s(a, "Sex").trim());
            List<Object> rows = new ArrayList<>();
            for (Seed.Relation r : seed.relations) rows.add(m("Name", r.Name, "Relationship", female ? r.Female : r.Male));
            return ok(rows);
        });
        on("API.SeeFamily", null, a -> {
            int owner = user(i(a, "Userid")).id;
            List<Object> ds = new ArrayList<>();
            for (State.FamilyLink l : st.links) {
                if (l.ownerId != owner || l.isPass != 1) continue;
                State.Account u = st.accounts.get(l.memberId);
                ds.add(m("FamilyName", l.heto, "Jurisdiction", l.jurisdiction, "ImagePathBase64", relative(u.head),
                        "NickName", u.nickName, "Userid", u.id, "CumulativeTime", weekMinutes(u.id)));
            }
            return ok(m("ds", ds));
        });
        on("API.AddFamily", "", a -> {
            State.Account owner = user(i(a, "UserId"));
            String tel = s(a, "Tel").trim(), jurisdiction = s(a, "Jurisdiction").trim();
            boolean audit = "1".equals(jurisdiction);
            State.Account member;
            if (audit) {
                member = st.byTel(tel);
                if (member == null) throw new Fail(NOT_FOUND, "该手机号未注册");
            } else {
                if (!tel.isEmpty() && st.byTel(tel) != null) throw new Fail(EXISTS, "该手机号已注册，请添加已有帐号");
                if (!tel.isEmpty()) checkCode(tel, s(a, "Code"));
                member = newAccount(tel, need(a, "NickName", "请输入家人昵称"), "");
                member.password = s(a, "PassWord");
                member.passwordCut = s(a, "PassWordCut");
                member.birthday = s(a, "Birthday");
                member.activated = true;
                String image = s(a, "ImagePathBase64");
                if (!image.trim().isEmpty()) member.head = storeImage(member.id, image);
            }
            if (member == owner) throw new Fail(EXISTS, "不能添加自己为家人");
            if (st.link(owner.id, member.id) != null) throw new Fail(EXISTS, "已经添加过该家人");
            State.FamilyLink l = new State.FamilyLink();
            l.id = st.nextId();
            l.ownerId = owner.id;
            l.memberId = member.id;
            l.jurisdiction = toInt(jurisdiction, 2);
            l.familyRights = toInt(s(a, "FamilyRights"), 2);
            l.heto = s(a, "heto");
            l.meto = s(a, "meto");
            l.needsAudit = audit;
            l.isPass = audit ? 0 : 1;
            st.links.add(l);
            return ok(audit ? "已发送家人申请，等待对方同意" : "添加家人成功", m("UserID", member.id, "ImagePath", relative(member.head)));
        });
        on("API.DelFamily", null, a -> {
            int owner = i(a, "userid"), member = i(a, "familyid");
            State.FamilyLink l = st.link(owner, member);
            if (l == null) throw new Fail(NOT_FOUND, "该家人不存在");
            st.links.remove(l);
            return ok("已删除家人", null);
        });
        on("API.SetFamilyJurisdiction", null, a -> {
            State.FamilyLink l = st.link(i(a, "UserId"), i(a, "ObjectId"));
            if (l == null || l.isPass != 1) throw new Fail(NOT_FOUND, "该家人不存在");
            l.jurisdiction = i(a, "Jurisdiction");
            return ok("权限已修改", null);
        });
        on("API.AuditFamilyList", NO_LIST, a -> {
            int me = i(a, "Userid");
            List<Object> rows = new ArrayList<>();
            for (State.FamilyLink l : st.links) {
                if (l.memberId != me || !l.needsAudit) continue;
                State.Account owner = st.accounts.get(l.ownerId);
                l.viewed = true;
                rows.add(m("id", l.id, "UserId", owner.id, "ObjectId", me, "heto", l.heto, "meto", l.meto,
                        "Jurisdiction", l.jurisdiction, "FamilyRights", l.familyRights, "IsPass", l.isPass,
                        "ImagePath", relative(owner.head), "NickName", owner.nickName, "ROWSTAT", rows.size() + 1));
            }
            return ok(rows);
        });
        on("API.AuditFamilyNotviewed", 0, a -> {
            int me = i(a, "Userid"), n = 0;
            for (State.FamilyLink l : st.links) if (l.memberId == me && l.needsAudit && l.isPass == 0 && !l.viewed) n++;
            return ok("有" + n + "条未查看的家人申请", n);
        });
        on("API.AuditFamily", null, a -> {
            int id = i(a, "Id");
            for (State.FamilyLink l : st.links) {
                if (l.id != id || !l.needsAudit) continue;
                if (i(a, "IsPass") == 1) {
                    l.isPass = 1;
                    l.jurisdiction = l.familyRights;
                    return ok("已同意家人申请", null);
                }
                st.links.remove(l);
                return ok("已拒绝家人申请", null);
            }
            throw new Fail(NOT_FOUND, "该申请不存在");
        });
    }

    // ------------------------------------------------------------------ plans, user plans and sessions

    private void planMethods() {
        on("API.ElectionPlan", NO_LIST, a -> {
            String parts = s(a, "Parts").trim(), department = s(a, "Department").trim();
            int attribute = i(a, "AttributeId"), uid = i(a, "UserId");
            List<Object> rows = new ArrayList<>();
            for (Seed.Plan p : seed.plans) {
                if (!parts.isEmpty() && !matches(p.Parts, parts)) continue;
                if (!department.isEmpty() && !matches(p.Department, department)) continue;
                if (attribute > 0 && p.AttributeId != attribute) continue;
                rows.add(electionItem(p, uid));
            }
            return ok(rows);
        });
        on("API.CommonDisorder", NO_LIST, a -> {
            int uid = i(a, "Userid");
            List<Object> rows = new ArrayList<>();
            for (Seed.Plan p : seed.plans) if (p.Common) rows.add(electionItem(p, uid));
            return ok(rows);
        });
        on("API.AddUserSeePlan", null, a -> {
            int uid = user(i(a, "UserID")).id;
            Seed.Plan p = plan(i(a, "PlanId"));
            List<Integer> seen = st.seenPlans.computeIfAbsent(uid, k -> new ArrayList<>());
            seen.remove(Integer.valueOf(p.id));
            seen.add(0, p.id);
            return ok(null);
        });
        on("API.GetUserSeePlan", NO_LIST, a -> {
            int uid = i(a, "Userid");
            List<Object> rows = new ArrayList<>();
            for (int id : st.seenPlans.getOrDefault(uid, Collections.<Integer>emptyList())) rows.add(electionItem(seed.plan(id), uid));
            return ok(rows);
        });
        on("API.GETPlan", null, a -> ok(planDetail(plan(i(a, "PlanId")), i(a, "UserID"))));
        on("API.GETPlanMsg", null, a -> ok(planDetail(plan(i(a, "Planid")), 0)));
        on("API.AddUserPlan", 0, a -> {
            State.Account u = user(i(a, "UserID"));
            Seed.Plan p = plan(i(a, "PlanId"));
            State.UserPlan up = st.activePlan(u.id, p.id);
            if (up != null) return new Reply(10009, "您已参加该调理计划", up.id);
            up = new State.UserPlan();
            up.id = st.nextId();
            up.userId = u.id;
            up.planId = p.id;
            up.addTime = now();
            st.userPlans.add(up);
            return ok("已参加调理计划", up.id);
        });
        on("API.UserPlanList", NO_LIST, a -> {
            int uid = i(a, "Id");
            List<Object> rows = new ArrayList<>();
            for (State.UserPlan up : st.userPlans) {
                if (up.userId != uid || up.deleted) continue;
                Seed.Plan p = seed.plan(up.planId);
                rows.add(m("userplan", m("id", up.id, "UserId", up.userId, "PlanId", up.planId, "TreatmentTime", up.signDays.size(),
                        "Signtime", up.signTime, "Addtime", up.addTime), "plan", planJson(p), "PlanAcupointlist", planAcupoints(p)));
            }
            return ok(rows);
        });
        on("API.UserHistoryPlanList", NO_LIST, a -> {
            int uid = i(a, "Userid");
            List<Object> rows = new ArrayList<>();
            for (State.UserPlan up : st.userPlans) {
                if (up.userId != uid) continue;
                Seed.Plan p = seed.plan(up.planId);
                rows.add(0, m("UserPlan", userPlanJson(up, p), "PlanAcupoint", planAcupoints(p)));
            }
            return ok(rows);
        });
        on("API.UserPlanLS", NO_LIST, a -> {
            List<Object> rows = new ArrayList<>();
            for (State.UserPlan up : st.userPlans) if (!up.deleted) rows.add(userPlanJson(up, seed.plan(up.planId)));
            return ok(rows);
        });
        on("API.GETUserPlan", null, a -> {
            State.UserPlan up = userPlan(i(a, "UPlanId"));
            Seed.Plan p = seed.plan(up.planId);
            return ok(m("plan", planJson(p), "isSign", up.signDays.contains(today()) ? 1 : 0, "userPlan", userPlanJson(up, p),
                    "planAcupoint", planAcupoints(p), "planADList", planAds(p)));
        });
        on("API.Sign", null, a -> {
            State.UserPlan up = userPlan(i(a, "Id"));
            if (up.deleted) throw new Fail(NOT_FOUND, "该调理计划已删除");
            if (up.signDays.contains(today())) throw new Fail(SIGNED_TODAY, "今天已经打过卡了");
            up.signDays.add(today());
            up.signTime = now();
            return ok("打卡成功，已坚持" + up.signDays.size() + "天", null);
        });
        on("API.DelUserPlan", null, a -> {
            State.UserPlan up = userPlan(i(a, "UPlanId"));
            int by = i(a, "userid");
            State.FamilyLink l = st.link(by, up.userId);
            if (up.userId != by && (l == null || l.isPass != 1)) throw new Fail(NOT_FOUND, "该调理计划不存在");
            up.deleted = true;
            return ok("已删除调理计划", null);
        });
        on("API.AddUserPlanDetail", null, a -> {
            State.Run r = new State.Run();
            r.id = st.nextId();
            r.userPlanId = i(a, "UPlanId");
            State.UserPlan up = st.userPlan(r.userPlanId);
            r.userId = up != null ? up.userId : user(i(a, "UserId")).id;
            r.minutes = i(a, "TreatmentTime");
            r.mode = s(a, "CMode");
            r.mac = s(a, "Mac");
            r.at = System.currentTimeMillis();
            r.addTime = now();
            st.runs.add(r);
            return ok("调理记录已保存", r.id);
        });
        on("API.UserPlanWeekFrequency", 0, a -> {
            int n = weekRuns(userPlan(i(a, "UPId")).id);
            return ok("本周已调理第" + n + "次", n);
        });
        on("API.GetMeTiaoliSum", null, a -> {
            int uid = i(a, "UserId"), times = 0, minutes = 0;
            for (State.Run r : st.runs) {
                if (r.userId != uid) continue;
                times++;
                minutes += r.minutes;
            }
            return ok(m("GetMeTiaoliSum", Collections.singletonList(m("cishu", times, "sumtime", minutes))));
        });
    }

    private Map<String, Object> electionItem(Seed.Plan p, int uid) {
        State.UserPlan up = st.activePlan(uid, p.id);
        return m("plan", planJson(p), "IsJoin", up == null ? 0 : 1, "TTime", up == null ? 0 : up.signDays.size(),
                "PlanAcupoint", planAcupoints(p), "PlanAD", planAds(p));
    }

    private Map<String, Object> planDetail(Seed.Plan p, int uid) {
        return m("Plan", planJson(p), "IsJoin", st.activePlan(uid, p.id) == null ? 0 : 1, "url", "http://file.example/plan/" + p.id + ".html",
                "planAcupointList", planAcupoints(p), "PlanADList", planAds(p));
    }

    private Map<String, Object> planJson(Seed.Plan p) {
        int joined = p.Passengers;
        for (State.UserPlan up : st.userPlans) if (up.planId == p.id) joined++;
        return m("id", p.id, "Name", p.Name, "Pic", Seed.planPic(p.id), "KeyWord", p.KeyWord, "Introduce", p.Introduce,
                "Description", p.Description, "TreatmentTime", p.TreatmentTime, "MinuteOfDay", p.MinuteOfDay, "Passengers", joined,
                "Parts", p.Parts, "Department", p.Department, "AttributeId", p.AttributeId, "Sort", p.Sort, "IsValid", 1,
                "Addtime", p.Addtime, "Abs", p.Abs);
    }

    private List<Object> planAcupoints(Seed.Plan p) {
        List<Object> rows = new ArrayList<>();
        for (Seed.PlanAcupoint pa : p.Acupoints) {
            Seed.Acupoint a = seed.acupoint(pa.AcupointId);
            rows.add(m("id", p.id * 100 + rows.size() + 1, "Type", pa.Type, "PlanId", p.id, "AcupointId", a.id, "AcupointName", a.Name,
                    "TreatmentTime", pa.TreatmentTime, "AcupointPic", Seed.acupointPic(a.id, ""), "Video", a.Video));
        }
        return rows;
    }

    private List<Object> planAds(Seed.Plan p) {
        List<Object> rows = new ArrayList<>();
        for (String title : p.Devices) rows.add(m("id", p.id * 100 + rows.size() + 1, "PlanId", p.id, "Title", title, "Pid", 0));
        return rows;
    }

    private Map<String, Object> userPlanJson(State.UserPlan up, Seed.Plan p) {
        int minutes = 0;
        for (State.Run r : st.runs) if (r.userPlanId == up.id) minutes += r.minutes;
        return m("id", up.id, "UserId", up.userId, "PlanId", up.planId, "PlanName", p.Name,
                "Needdays", p.TreatmentTime, "TreatmentTime", up.signDays.size(),
                "MinuteOfDay", p.MinuteOfDay, "MinuteNumber", minutes, "Signtime", up.signTime, "Addtime", up.addTime);
    }

    // ------------------------------------------------------------------ catalogue, search, articles

    private void catalogueMethods() {
        on("API.AttributeList", NO_LIST, a -> {
            List<Object> rows = new ArrayList<>();
            for (Seed.Attribute t : seed.attributes) rows.add(m("id", t.id, "Title", t.Title, "ImgUrl", Seed.attributePic(t.id)));
            return ok(rows);
        });
        on("API.AcupointList", NO_LIST, a -> {
            List<Object> rows = new ArrayList<>();
            for (Seed.Channel c : seed.channels) {
                List<Object> points = new ArrayList<>();
                for (Seed.Acupoint p : seed.acupoints) if (p.Channel == c.id) points.add(m("AcupointID", p.id, "AcupointName", p.Name));
                rows.add(m("CollateralChannels", c.Name, "CollateralChannelsID", c.id, "Acupoint", points));
            }
            return ok(rows);
        });
        on("API.GetXueWeiMsg", null, a -> {
            Seed.Acupoint p = seed.acupoint(i(a, "AcupointId"));
            Seed.Channel channel = p == null ? seed.channel(i(a, "AcupointId")) : null;
            if (channel != null) return ok(channelJson(channel));
            if (p == null) throw new Fail(NOT_FOUND, "该穴位不存在");
            Seed.Channel c = seed.channel(p.Channel);
            return ok(m("id", p.id, "Name", p.Name, "CollateralChannels", m("id", c.id, "Name", c.Name), "Position", p.Position,
                    "Attending", p.Attending, "Acupoints", p.Acupoints, "AcupointPic", Seed.acupointPic(p.id, ""),
                    "MainPic", Seed.acupointPic(p.id, "_main"), "DeputyPic", Seed.acupointPic(p.id, "_deputy"), "Video", p.Video));
        });
        on("API.TenPoints", NO_LIST, a -> {
            List<Seed.Acupoint> points = new ArrayList<>(seed.acupoints);
            points.sort((x, y) -> favouriteCount(y.id) != favouriteCount(x.id) ? favouriteCount(y.id) - favouriteCount(x.id) : x.id - y.id);
            List<Object> rows = new ArrayList<>();
            for (Seed.Acupoint p : points.subList(0, Math.min(10, points.size()))) rows.add(acupointJson(p));
            return ok(rows);
        });
        on("API.GetSearchList", NO_LIST, a -> {
            List<Object> rows = new ArrayList<>();
            for (Object[] hit : search(s(a, "SearchKey").trim(), i(a, "cate"))) rows.add(m("Type", hit[0], "id", hit[1], "Title", hit[2]));
            return ok(rows);
        });
        on("API.AutomaticCompletion", NO_LIST, a -> {
            List<Object> rows = new ArrayList<>();
            for (Object[] hit : search(s(a, "SearchWrod").trim(), 0)) rows.add(m("Word", hit[2], "Type", hit[0]));
            return ok(rows);
        });
        Handler articles = a -> {
            List<Object> rows = new ArrayList<>();
            for (Seed.Article t : seed.articles) rows.add(articleJson(t));
            return ok(rows);
        };
        on("API.GetAJlist", NO_LIST, articles);
        on("API.MoxibustionLore", NO_LIST, articles);
        on("API.GetMtMsg", null, a -> ok(articleJson(article(i(a, "mtid")))));
        on("API.GetLPlist", NO_LIST, a -> {
            Seed.Article t = article(i(a, "Id"));
            int size = Math.max(1, i(a, "PageSize") > 0 ? i(a, "PageSize") : 10), page = Math.max(1, i(a, "PageIndex"));
            List<State.Comment> all = new ArrayList<>();
            for (State.Comment c : st.comments) if (c.loreId == t.id) all.add(0, c);
            List<Object> rows = new ArrayList<>();
            for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
                State.Comment c = all.get(k), to = comment(c.reply);
                rows.add(m("NickName", nickName(c.userId), "ReplyNickName", to == null ? "" : nickName(to.userId), "id", c.id,
                        "LoreId", c.loreId, "UserId", c.userId, "Title", c.title, "Intro", c.intro, "OriginalIntro", to == null ? "" : to.intro,
                        "IsPass", true, "IsTop", false, "AddTime", c.addTime, "Reply", c.reply, "ReplyUserid", to == null ? 0 : to.userId,
                        "ROWSTAT", k + 1));
            }
            return ok(rows);
        });
        on("API.ADAJPL", null, a -> {
            State.Comment c = new State.Comment();
            c.loreId = article(i(a, "LoreId")).id;
            c.userId = user(i(a, "UserId")).id;
            c.reply = i(a, "Reply");
            if (c.reply != 0 && comment(c.reply) == null) throw new Fail(NOT_FOUND, "回复的评论不存在");
            c.intro = need(a, "Intro", "请输入评论内容");
            c.title = s(a, "Title");
            c.addTime = now();
            c.id = st.nextId();
            st.comments.add(c);
            return ok("评论成功", c.id);
        });
        on("API.Fabulous", null, a -> {
            int uid = i(a, "UserId"), to = article(i(a, "ToId")).id, request = i(a, "RequestType");
            String key = to + ":" + uid;
            if (request == 2 || request == 1) user(uid);
            if (request == 2 && !st.likes.contains(key)) st.likes.add(key);
            if (request == 1) st.likes.remove(key);
            List<Object> users = new ArrayList<>();
            for (String like : st.likes) {
                if (like.startsWith(to + ":")) users.add(m("NickName", nickName(Integer.parseInt(like.substring(like.indexOf(':') + 1)))));
            }
            String message = request == 2 ? "点赞成功" : request == 1 ? "已取消点赞" : "成功";
            return ok(message, m("Count", users.size(), "Ispass", st.likes.contains(key), "Users", users));
        });
    }

    /** Catalogue hits {Type (1 plan, 2 acupoint, 3 article), id, Title} for a key; cate 0 = all types. */
    private List<Object[]> search(String key, int cate) {
        List<Object[]> hits = new ArrayList<>();
        if (key.isEmpty()) return hits;
        if (cate == 0 || cate == 1) {
            for (Seed.Plan p : seed.plans) {
                if (contains(key, p.Name, p.KeyWord, p.Parts, p.Department)) hits.add(new Object[]{1, p.id, p.Name});
            }
        }
        if (cate == 0 || cate == 2) {
            for (Seed.Acupoint p : seed.acupoints) {
                if (contains(key, p.Name, p.Attending, seed.channel(p.Channel).Name)) hits.add(new Object[]{2, p.id, p.Name});
            }
        }
        if (cate == 0 || cate == 3) {
            for (Seed.Article t : seed.articles) if (contains(key, t.Title, t.Abstract)) hits.add(new Object[]{3, t.id, t.Title});
        }
        return hits;
    }

    private Map<String, Object> articleJson(Seed.Article t) {
        return m("id", t.id, "Title", t.Title, "Abstract", t.Abstract, "Author", t.Author, "Content", t.Content,
                "Addtime", t.Addtime, "ImagePath", Seed.articlePic(t.id));
    }

    private Map<String, Object> acupointJson(Seed.Acupoint p) {
        return m("id", p.id, "Name", p.Name, "Title", p.Name, "FirstLetter", p.FirstLetter, "CollateralChannels", p.Channel,
                "Position", p.Position, "Attending", p.Attending, "Acupoints", p.Acupoints, "MainPic", Seed.acupointPic(p.id, "_main"),
                "DeputyPic", Seed.acupointPic(p.id, "_deputy"), "Video", p.Video, "Sort", p.id);
    }

    /** A channel's detail as GetXueWeiMsg gives it for a channel id: its intro, its points and their pictures. */
    private Map<String, Object> channelJson(Seed.Channel c) {
        List<Integer> ids = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (Seed.Acupoint p : seed.acupoints) {
            if (p.Channel != c.id) continue;
            ids.add(p.id);
            names.append(names.length() == 0 ? "" : "、").append(p.Name);
        }
        int first = ids.isEmpty() ? 0 : ids.get(0);
        return m("id", c.id, "Name", c.Name, "CollateralChannels", m("id", c.id, "Name", c.Name), "Attending", c.Intro,
                "Acupoints", names.toString(), "AcupointPic", Seed.acupointPic(first, ""), "MainPic", Seed.acupointPic(first, "_main"),
                "DeputyPic", Seed.acupointPic(first, "_deputy"), "Video", "");
    }

    private int favouriteCount(int acupointId) {
        int n = 0;
        for (State.Favourite f : st.favourites) if (f.type == 2 && f.externalId == acupointId) n++;
        return n;
    }

    // ------------------------------------------------------------------ favourites, feedback, devices, wallet

    private void personalMethods() {
        on("API.IsFavorites", 0, a -> {
            State.Favourite f = st.favourite(i(a, "UserId"), i(a, "Type"), i(a, "ExternalID"));
            return f == null ? ok("未收藏", 0) : new Reply(10010, "已收藏", f.id);
        });
        on("API.ADDFavoriteslist", 0, a -> {
            int uid = user(i(a, "UserId")).id, type = i(a, "Type"), external = i(a, "ExternalID");
            boolean exists = type == 1 ? seed.plan(external) != null
                    : type == 2 ? seed.acupoint(external) != null || seed.channel(external) != null
                    : type == 3 && seed.article(external) != null;
            if (!exists) throw new Fail(NOT_FOUND, "收藏的内容不存在");
            State.Favourite f = st.favourite(uid, type, external);
            if (f == null) {
                f = new State.Favourite();
                f.id = st.nextId();
                f.userId = uid;
                f.type = type;
                f.externalId = external;
                f.addTime = now();
                st.favourites.add(f);
            }
            return ok("收藏成功", f.id);
        });
        on("API.DelFavorites", null, a -> {
            int uid = i(a, "UserId"), id = i(a, "Id");
            for (Iterator<State.Favourite> it = st.favourites.iterator(); it.hasNext(); ) {
                State.Favourite f = it.next();
                if (f.id == id && f.userId == uid) {
                    it.remove();
                    return ok("已取消收藏", null);
                }
            }
            throw new Fail(NOT_FOUND, "该收藏不存在");
        });
        on("API.Favoriteslist", null, a -> {
            int uid = i(a, "Userid");
            List<Object> plans = new ArrayList<>(), points = new ArrayList<>(), lore = new ArrayList<>();
            for (State.Favourite f : st.favourites) {
                if (f.userId != uid) continue;
                Map<String, Object> row;
                if (f.type == 1) {
                    row = planJson(seed.plan(f.externalId));
                    row.put("AddTime1", f.addTime);
                    plans.add(row);
                } else if (f.type == 2) {
                    Seed.Acupoint p = seed.acupoint(f.externalId);
                    row = p != null ? acupointJson(p) : m("id", f.externalId, "Name", seed.channel(f.externalId).Name, "Title", seed.channel(f.externalId).Name);
                    row.put("AddTime", f.addTime);
                    points.add(row);
                } else {
                    row = articleJson(seed.article(f.externalId));
                    row.put("AddTime1", f.addTime);
                    lore.add(row);
                }
                row.put("Id1", f.id);
                row.put("ExternalID", f.externalId);
                row.put("Type", f.type);
                row.put("UserId", uid);
            }
            return ok(m("plan", plans, "PlanAcupoint", points, "MoxibustionLore", lore));
        });
        on("API.Proposal", null, a -> {
            State.Feedback f = new State.Feedback();
            f.userId = user(i(a, "userId")).id;
            f.text = need(a, "Cont", "请输入反馈内容");
            f.type = s(a, "Type");
            f.addTime = now();
            f.id = st.nextId();
            st.feedback.add(f);
            return ok("感谢您的反馈", f.id);
        });
        on("API.AddBluetoothDevice", null, a -> {
            int uid = user(i(a, "UserID")).id;
            String mac = need(a, "Mac", "缺少设备地址");
            State.Device d = null;
            for (State.Device x : st.devices) if (x.userId == uid && x.mac.equalsIgnoreCase(mac)) d = x;
            if (d == null) {
                d = new State.Device();
                d.id = st.nextId();
                d.userId = uid;
                d.mac = mac;
                st.devices.add(d);
            }
            d.deviceName = s(a, "DeviceName");
            d.userName = s(a, "UserName");
            d.deviceType = i(a, "DeviceType");
            d.addTime = s(a, "AddTime").isEmpty() ? now() : s(a, "AddTime");
            return ok("设备已保存", d.id);
        });
        on("API.GetBluetoothDevice", NO_LIST, a -> {
            int uid = i(a, "Userid");
            List<Object> rows = new ArrayList<>();
            for (State.Device d : st.devices) {
                if (d.userId == uid) rows.add(m("ID", d.id, "UserID", d.userId, "Mac", d.mac, "DeviceName", d.deviceName,
                        "UserName", d.userName, "DeviceType", d.deviceType, "AddTime", d.addTime));
            }
            return ok(rows);
        });
        on("API.AddCustomMoxibustion", null, a -> {
            State.Programme p = new State.Programme();
            p.userId = user(i(a, "Userid")).id;
            p.title = need(a, "title", "请输入名称");
            p.id = st.nextId();
            st.programmes.add(p);
            return ok("已添加", p.id);
        });
        on("API.DelCustomMoxibustion", null, a -> {
            int uid = i(a, "UserId"), id = i(a, "Id");
            if (!st.programmes.removeIf(p -> p.id == id && p.userId == uid)) throw new Fail(NOT_FOUND, "该方案不存在");
            return ok("已删除", null);
        });
        on("API.GetCustomMoxibustion", NO_LIST, a -> {
            int uid = i(a, "Userid");
            List<Object> rows = new ArrayList<>();
            for (State.Programme p : st.programmes) if (p.userId == uid) rows.add(m("id", p.id, "Title", p.title));
            return ok(rows);
        });
        on("API.hongbao", null, a -> {
            int uid = i(a, "Userid");
            List<Object> rows = new ArrayList<>();
            for (State.RedPacket r : st.redPackets) {
                if (r.userId == uid) rows.add(m("id", r.id, "RedMoney", r.money, "Type", r.type, "Introduce", r.introduce, "EndTime", r.endTime));
            }
            return ok(m("Count", rows.size(), "Models", rows));
        });
        on("API.PayUserWaterInfo", null, a -> {
            int uid = i(a, "Userid"), balance = 0;
            List<Object> rows = new ArrayList<>();
            for (State.MoneyEntry e : st.money) {
                if (e.userId != uid) continue;
                balance += "1".equals(e.source) ? e.amount : -e.amount;
                rows.add(0, m("id", e.id, "Mark", e.mark, "AddTime", e.addTime, "Source", e.source, "ActualPaymentAmount", e.amount));
            }
            return ok(m("Count", balance, "Models", rows));
        });
    }

    // ------------------------------------------------------------------ state helpers

    /** A new account; one with a phone or WeChat id gets the seed's welcome red packet, booked as income. */
    private State.Account newAccount(String tel, String nickName, String unionid) {
        State.Account u = new State.Account();
        u.id = st.nextId();
        u.tel = tel;
        u.nickName = nickName;
        u.unionid = unionid;
        u.addTime = now();
        st.accounts.put(u.id, u);
        Seed.Welcome w = seed.welcome;
        if (w != null && (!tel.isEmpty() || !unionid.isEmpty())) {
            State.RedPacket r = new State.RedPacket();
            r.id = st.nextId();
            r.userId = u.id;
            r.money = w.RedMoney;
            r.type = w.Type;
            r.introduce = w.Introduce;
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, w.Days);
            r.endTime = new SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
            st.redPackets.add(r);
            State.MoneyEntry e = new State.MoneyEntry();
            e.id = st.nextId();
            e.userId = u.id;
            e.amount = w.RedMoney;
            e.mark = w.Mark;
            e.source = "1";
            e.addTime = now();
            st.money.add(e);
        }
        return u;
    }

    private State.Account user(int id) {
        State.Account u = st.accounts.get(id);
        if (u == null) throw new Fail(NOT_FOUND, "用户不存在");
        return u;
    }

    private String nickName(int userId) {
        State.Account u = st.accounts.get(userId);
        return u == null ? "" : u.nickName;
    }

    private Seed.Plan plan(int id) {
        Seed.Plan p = seed.plan(id);
        if (p == null) throw new Fail(NOT_FOUND, "该调理方案不存在");
        return p;
    }

    private Seed.Article article(int id) {
        Seed.Article t = seed.article(id);
        if (t == null) throw new Fail(NOT_FOUND, "该文章不存在");
        return t;
    }

    private State.UserPlan userPlan(int id) {
        State.UserPlan up = st.userPlan(id);
        if (up == null) throw new Fail(NOT_FOUND, "该调理计划不存在");
        return up;
    }

    private State.Comment comment(int id) {
        for (State.Comment c : st.comments) if (c.id == id) return c;
        return null;
    }

    private void checkCode(String tel, String md5Code) {
        State.SmsCode c = st.sms.get(tel);
        if (c == null || System.currentTimeMillis() - c.sentAt > 10 * 60 * 1000L || !md5(c.text).equalsIgnoreCase(md5Code.trim())) {
            throw new Fail(WRONG_SECRET, "验证码错误或已过期");
        }
        st.sms.remove(tel);
    }

    private static void checkPassword(State.Account u, String md5Password) {
        if (u.password.isEmpty() || !u.password.equalsIgnoreCase(md5Password)) throw new Fail(WRONG_SECRET, "原密码错误");
    }

    private static List<Object> userIdList(State.Account u) {
        return Collections.<Object>singletonList(m("UserID", u.id));
    }

    /** Session minutes of one user since Monday 00:00. */
    private int weekMinutes(int userId) {
        int minutes = 0;
        for (State.Run r : st.runs) if (r.at >= weekStart() && r.userId == userId) minutes += r.minutes;
        return minutes;
    }

    private int weekRuns(int userPlanId) {
        int n = 0;
        for (State.Run r : st.runs) if (r.at >= weekStart() && r.userPlanId == userPlanId) n++;
        return n;
    }

    private static long weekStart() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (c.getTimeInMillis() > System.currentTimeMillis()) c.add(Calendar.DAY_OF_MONTH, -7);
        return c.getTimeInMillis();
    }

    /** Stores an image the app sent as Base64 of Base64 text (MIME-chunked) under /upload/head/. */
    private String storeImage(int userId, String text) {
        byte[] bytes = decodeImage(text);
        boolean png = bytes.length > 4 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P';
        String path = "/upload/head/" + userId + "_" + st.nextId() + (png ? ".png" : ".jpg");
        st.files.put(path, bytes);
        return path;
    }

    static byte[] decodeImage(String text) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(text.trim());
            String inner = new String(bytes, StandardCharsets.ISO_8859_1).trim();
            if (inner.startsWith("data:") && inner.contains(",")) inner = inner.substring(inner.indexOf(',') + 1);
            if (!inner.isEmpty() && inner.matches("[A-Za-z0-9+/=\\s]+")) bytes = Base64.getMimeDecoder().decode(inner);
            if (bytes.length == 0) throw new IllegalArgumentException("empty");
            return bytes;
        } catch (IllegalArgumentException e) {
            throw new Fail(BAD_REQUEST, "图片数据无效");
        }
    }

    /** Head images are sent as host-relative paths where the app puts its own host in front. */
    static String relative(String head) {
        if (!head.startsWith("http")) return head;
        int slash = head.indexOf('/', head.indexOf("//") + 2);
        return slash < 0 ? "" : head.substring(slash);
    }

    /** A body part or department of a plan ("头部,颈部") matches the app's label with or without its 部/科 suffix. */
    private static boolean matches(String have, String want) {
        String w = want.replaceAll("[部科]$", "");
        for (String item : have.split("[,，、]")) {
            String core = item.trim().replaceAll("[部科]$", "");
            if (!core.isEmpty() && (core.contains(w) || w.contains(core))) return true;
        }
        return false;
    }

    private static boolean contains(String key, String... texts) {
        for (String t : texts) if (t != null && t.contains(key)) return true;
        return false;
    }

    // ------------------------------------------------------------------ JSON helpers

    /** The entry of the request bean: the first element of its only list ({"Account":[{..}]} or {"dt":[{..}]}). */
    private static JsonObject firstEntry(JsonElement data) {
        if (data == null || data.isJsonNull()) return new JsonObject();
        if (data.isJsonPrimitive()) data = JsonParser.parseString(data.getAsString());
        if (data.isJsonArray()) return first(data.getAsJsonArray());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) return first(e.getValue().getAsJsonArray());
        }
        return data.getAsJsonObject();
    }

    private static JsonObject first(JsonArray list) {
        return list.size() > 0 && list.get(0).isJsonObject() ? list.get(0).getAsJsonObject() : new JsonObject();
    }

    private static JsonElement get(JsonObject o, String key) {
        JsonElement v = o.get(key);
        if (v != null) return v;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement v = get(o, key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int i(JsonObject o, String key) {
        String t = s(o, key).trim();
        if (t.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            throw new Fail(BAD_REQUEST, key + "不是数字");
        }
    }

    private static int toInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String need(JsonObject a, String key, String message) {
        String v = s(a, key);
        if (v.trim().isEmpty()) throw new Fail(BAD_REQUEST, message);
        return v;
    }

    private static String tel(JsonObject a) {
        String tel = s(a, "Tel").trim();
        if (!tel.matches("1\\d{10}")) throw new Fail(BAD_REQUEST, "请输入正确的手机号");
        return tel;
    }

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < keysAndValues.length; k += 2) map.put((String) keysAndValues[k], keysAndValues[k + 1]);
        return map;
    }

    private static Reply ok(Object desc) {
        return new Reply(OK, "成功", desc);
    }

    private static Reply ok(String message, Object desc) {
        return new Reply(OK, message, desc);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return now().substring(0, 10);
    }
}
