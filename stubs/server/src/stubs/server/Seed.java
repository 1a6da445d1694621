package stubs.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The catalogue of the backend replacement (stands in for the app's backend, see BackendServer):
 * read once from seed.json beside this class. Field names are those of the seed file.
 */
final class Seed {

    static final class Attribute {
        int id;
        String Title;
    }

    static final class Channel {
        int id;
        String Name;
        String Intro;
    }

    static final class Acupoint {
        int id;
        int Channel;
        String Name;
        String FirstLetter;
        String Position;
        String Attending;
        String Acupoints;
        String Video;
    }

    static final class PlanAcupoint {
        int AcupointId;
        String Type;
        int TreatmentTime;
    }

    static final class Plan {
        int id;
        String Name;
        String KeyWord;
        String Introduce;
        String Description;
        String Abs;
        String Parts;
        String Department;
        String Addtime;
        int AttributeId;
        int TreatmentTime;
        int MinuteOfDay;
        int Passengers;
        int Sort;
        boolean Common;
        List<PlanAcupoint> Acupoints;
        List<String> Devices;
    }

    static final class Article {
        int id;
        String Title;
        String Author;
        String Abstract;
        String Content;
        String Addtime;
    }

    static final class Relation {
        String Name;
        String Male;
        String Female;
    }

    static final class Welcome {
        int RedMoney;
        int Days;
        String Type;
        String Introduce;
        String Mark;
    }

    List<Attribute> attributes;
    List<Channel> channels;
    List<Acupoint> acupoints;
    List<Plan> plans;
    List<Article> articles;
    List<Relation> relations;
    Welcome welcome;
    /** Web pages served by path (e.g. the clause pages the app opens). */
    Map<String, String> pages;

    static Seed load() {
        try (Reader in = new InputStreamReader(Seed.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("stubs/server seed.json not readable", e);
        }
    }

    Plan plan(int id) {
        for (Plan p : plans) if (p.id == id) return p;
        return null;
    }

    Acupoint acupoint(int id) {
        for (Acupoint a : acupoints) if (a.id == id) return a;
        return null;
    }

    Channel channel(int id) {
        for (Channel c : channels) if (c.id == id) return c;
        return null;
    }

    Article article(int id) {
        for (Article a : articles) if (a.id == id) return a;
        return null;
    }

    /** Picture paths are derived from the ids, so every catalogue item has its pictures. */
    static String attributePic(int id) { return "/upload/attribute/" + id + ".png"; }
    static String planPic(int id) { return "/upload/plan/" + id + ".png"; }
    static String articlePic(int id) { return "/upload/article/" + id + ".png"; }
    static String acupointPic(int id, String kind) { return "/upload/acupoint/" + id + kind + ".png"; }
}
