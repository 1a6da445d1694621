package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory state of the backend replacement (stands in for the app's backend, see BackendServer).
 * Secrets are kept as the app sends them (MD5 text); one id counter serves every table.
 */
final class State {

    static final class Account {
        int id;
        String tel = "";
        String password = "";
        String passwordCut = "";
        String nickName = "";
        int sex = 1;
        String head = "";
        String unionid = "";
        String birthday = "";
        boolean activated;
        String addTime;
    }

    static final class SmsCode {
        String text;
        long sentAt;
    }

    static final class UserPlan {
        int id, userId, planId;
        String addTime;
        String signTime = "";
        boolean deleted;
        final List<String> signDays = new ArrayList<>();
    }

    /** One heat session reported by AddUserPlanDetail. */
    static final class Run {
        int id, userId, userPlanId, minutes;
        String mode, mac, addTime;
        long at;
    }

    static final class Favourite {
        int id, userId, type, externalId;
        String addTime;
    }

    static final class Comment {
        int id, loreId, userId, reply;
        String title, intro, addTime;
    }

    /** owner added member; isPass 0 = waiting for the member's audit, 1 = agreed. */
    static final class FamilyLink {
        int id, ownerId, memberId, jurisdiction, familyRights, isPass;
        String heto, meto;
        boolean needsAudit, viewed;
    }

    static final class Device {
        int id, userId, deviceType;
        String mac, deviceName, userName, addTime;
    }

    static final class Programme {
        int id, userId;
        String title;
    }

    static final class Feedback {
        int id, userId;
        String type, text, addTime;
    }

    static final class RedPacket {
        int id, userId, money;
        String type, introduce, endTime;
    }

    static final class MoneyEntry {
        int id, userId, amount;
        String mark, source, addTime;
    }

    private int lastId;
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, SmsCode> sms = new HashMap<>();
    final List<UserPlan> userPlans = new ArrayList<>();
    final List<Run> runs = new ArrayList<>();
    final List<Favourite> favourites = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    /** "articleId:userId" of each like. */
    final List<String> likes = new ArrayList<>();
    final List<FamilyLink> links = new ArrayList<>();
    final List<Device> devices = new ArrayList<>();
    final List<Programme> programmes = new ArrayList<>();
    final List<Feedback> feedback = new ArrayList<>();
    final List<RedPacket> redPackets = new ArrayList<>();
    final List<MoneyEntry> money = new ArrayList<>();
    /** Plans each user opened, most recent first: userId -> plan ids. */
    final Map<Integer, List<Integer>> seenPlans = new HashMap<>();
    /** Uploaded files (head images) by path. */
    final Map<String, byte[]> files = new HashMap<>();

    synchronized int nextId() {
        return ++lastId;
    }

    Account byTel(String tel) {
        if (tel == null || tel.isEmpty()) return null;
        for (Account a : accounts.values()) if (tel.equals(a.tel)) return a;
        return null;
    }

    Account byUnionid(String unionid) {
        if (unionid == null || unionid.isEmpty()) return null;
        for (Account a : accounts.values()) if (unionid.equals(a.unionid)) return a;
        return null;
    }

    UserPlan userPlan(int id) {
        for (UserPlan u : userPlans) if (u.id == id) return u;
        return null;
    }

    UserPlan activePlan(int userId, int planId) {
        for (UserPlan u : userPlans) if (!u.deleted && u.userId == userId && u.planId == planId) return u;
        return null;
    }

    FamilyLink link(int ownerId, int memberId) {
        for (FamilyLink l : links) if (l.ownerId == ownerId && l.memberId == memberId) return l;
        return null;
    }

    Favourite favourite(int userId, int type, int externalId) {
        for (Favourite f : favourites) if (f.userId == userId && f.type == type && f.externalId == externalId) return f;
        return null;
    }
}
