/*
 * Holds five fixed rings of latitude/longitude points in shared static lists and tests whether a
 * given point lies inside a ring. Each list starts empty and is filled the first time its getter
 * runs, either with points written inline in the getter or with the result of a build method.
 * Every later call returns that same list, so all instances and callers share one copy. The
 * constructor fills only the lahore list; the others wait for their getters. containsPoint takes
 * any such list, walks its neighbouring points as edges, and flips a flag for each edge that lies
 * south of the point, so an odd count of such edges means inside.
 */
package app.util;

import com.google.android.gms.maps.model.LatLng;

import app.math.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Instances carry no state of their own. All polygon data lives in static fields, so any instance
 * sees the lists that another instance has already built, and creating more instances costs
 * nothing once lahore is filled.
 */
public class ZoneBoundaries {
    /**
     * Starts empty, and getLahore replaces the list rather than adding to it. A reference read
     * from this field before that call keeps pointing at the old empty list. The field is public
     * and mutable, so a caller that clears it makes the next getLahore rebuild it.
     */
    public static ArrayList<LatLng> lahore = new ArrayList<>();
    /**
     * Follows the same lazy rule as the other lists, but getKarachi writes its points inline
     * instead of calling a build method. Until that getter runs, code reading the field directly
     * sees an empty list.
     */
    public static ArrayList<LatLng> karachi = new ArrayList<>();
    /**
     * Empty until getSindh runs. That getter assigns a freshly built list here, and its points are
     * written inline in the getter.
     */
    public static ArrayList<LatLng> sindh = new ArrayList<>();
    /**
     * Filled through getIslamabad, which stores the result of buildIslamabad. buildIslamabad
     * itself never writes this field.
     */
    public static ArrayList<LatLng> islamabad = new ArrayList<>();
    /**
     * Empty until getPeshawar builds its points inline and assigns them here. After that the list
     * is reused for every caller.
     */
    public static ArrayList<LatLng> peshawar = new ArrayList<>();

    /**
     * Fills the lahore list up front, so the first construction pays for building that ring. Later
     * constructions find the list non-empty and do no work. The other four lists stay empty until
     * their own getters are called.
     */
    public ZoneBoundaries() {
        getLahore();
    }

    /**
     * Returns the shared list, building it when the list is empty. Building happens on the first
     * call, or again if a caller has emptied the list. If a caller had assigned null to the public
     * field, the size call would throw a NullPointerException.
     */
    public ArrayList<LatLng> getSindh() {
        // Emptiness is the only signal that the list is not yet built. A non-empty list is
        // returned as it is, even if a caller has added or removed points.
        if (sindh.size() == 0) {
            // Points go into a local list that is assigned only at the end. In single-threaded
            // use, the field therefore goes straight from empty to a complete, closed ring.
            ArrayList<LatLng> world = new ArrayList<>();
            // Points are in ring order. containsPoint treats each neighbouring pair as one edge,
            // so inserting, removing or moving a line changes the two edges that meet at that
            // point.
            world.add(new LatLng(25.3083, 68.3515218));
            world.add(new LatLng(25.3062825, 68.4092));
            world.add(new LatLng(25.3697378, 68.3944371));
            world.add(new LatLng(25.424478, 68.4011319));
            world.add(new LatLng(25.4534663, 68.3886007));
            world.add(new LatLng(25.4522263, 68.3077482));
            world.add(new LatLng(25.4505213, 68.2538465));
            world.add(new LatLng(25.4035463, 68.2409719));
            world.add(new LatLng(25.379354, 68.2797673));
            world.add(new LatLng(25.3491069, 68.2689527));
            world.add(new LatLng(25.3098518, 68.2959035));

            // Repeats the first point to close the ring. containsPoint starts its walk from the
            // last point, so its first edge runs from this copy to the identical first point. That
            // edge's far end sits at longitude offset 0, and the span test rejects every such
            // edge, so the copy adds no crossing.
            world.add(new LatLng(25.3083, 68.3515218));

            // Swaps the complete ring in as the shared list. Later calls see a non-empty list and
            // skip the block above.
            sindh = world;
        }

        // Hands back the shared list itself, not a copy. Adding or removing points through the
        // returned reference changes this polygon for every instance and every later call.
        return sindh;
    }

    /**
     * Uses the same lazy pattern as getSindh. It builds the ring inline on the first call, or
     * whenever the shared list is empty, and returns that same list afterwards.
     */
    public ArrayList<LatLng> getKarachi() {

        // Only an empty list triggers the build. A list that a caller has changed but left
        // non-empty is returned unchanged.
        if (karachi.size() == 0) {
            // Points are built in a local list first, so the field never holds a partly filled
            // ring while the lines below run.
            ArrayList<LatLng> world = new ArrayList<>();
            // First vertex, with latitude first as LatLng's constructor expects. The order of the
            // lines that follow defines the edges, because containsPoint joins each point to the
            // one after it.
            world.add(new LatLng(24.756229, 67.072222));
            world.add(new LatLng(24.7458408, 67.0727284));
            world.add(new LatLng(24.755406, 67.093834));
            world.add(new LatLng(24.7882, 67.140703));
            world.add(new LatLng(24.7745603, 67.1698779));
            world.add(new LatLng(24.7925353, 67.1954233));
            world.add(new LatLng(24.813261, 67.213576));
            world.add(new LatLng(24.817901, 67.250283));
            world.add(new LatLng(24.808975, 67.26221));
            world.add(new LatLng(24.812282, 67.301005));
            world.add(new LatLng(24.786093, 67.338331));
            world.add(new LatLng(24.7830017, 67.3885177));
            world.add(new LatLng(24.7798846, 67.4077438));
            world.add(new LatLng(24.772937, 67.421035));
            world.add(new LatLng(24.801626, 67.427926));
            world.add(new LatLng(24.812556, 67.44715));
            world.add(new LatLng(24.853506, 67.440301));
            world.add(new LatLng(24.860268, 67.447805));
            world.add(new LatLng(24.853798, 67.485133));
            world.add(new LatLng(24.8260093, 67.5045608));
            world.add(new LatLng(24.8160378, 67.5347732));
            world.add(new LatLng(24.806954, 67.587196));
            world.add(new LatLng(24.834823, 67.588376));
            world.add(new LatLng(24.928717, 67.540102));
            world.add(new LatLng(24.998631, 67.534025));
            world.add(new LatLng(25.015014, 67.514579));
            world.add(new LatLng(25.02881, 67.511987));
            world.add(new LatLng(25.044979, 67.516685));
            world.add(new LatLng(25.07802, 67.496294));
            world.add(new LatLng(25.109964, 67.445442));
            world.add(new LatLng(25.139057, 67.382698));
            world.add(new LatLng(25.150016, 67.350255));
            world.add(new LatLng(25.153007, 67.304579));
            world.add(new LatLng(25.163808, 67.304605));
            world.add(new LatLng(25.221926, 67.335212));
            world.add(new LatLng(25.472794, 67.423312));
            world.add(new LatLng(25.579244, 67.404519));
            world.add(new LatLng(25.633536, 67.402588));
            world.add(new LatLng(25.6442743, 67.3801351));
            world.add(new LatLng(25.650384, 67.367355));
            world.add(new LatLng(25.6347244, 67.3363327));
            world.add(new LatLng(25.5926209, 67.281401));
            world.add(new LatLng(25.546097, 67.277563));
            world.add(new LatLng(25.5207632, 67.2511886));
            world.add(new LatLng(25.513259, 67.224186));
            world.add(new LatLng(25.497641, 67.22073));
            world.add(new LatLng(25.47066, 67.19803));
            world.add(new LatLng(25.429954, 67.179825));
            world.add(new LatLng(25.419147, 67.166881));
            world.add(new LatLng(25.390319, 67.16214));
            world.add(new LatLng(25.370178, 67.166907));
            world.add(new LatLng(25.336671, 67.166476));
            world.add(new LatLng(25.318317, 67.155337));
            world.add(new LatLng(25.305483, 67.145378));
            world.add(new LatLng(25.288136, 67.140486));
            world.add(new LatLng(25.271688, 67.138686));
            world.add(new LatLng(25.241448, 67.105858));
            world.add(new LatLng(25.225915, 67.074535));
            world.add(new LatLng(25.193243, 67.049479));
            world.add(new LatLng(25.168733, 67.027838));
            world.add(new LatLng(25.1325902, 67.0225491));
            world.add(new LatLng(25.110498, 67.027648));
            world.add(new LatLng(25.052946, 66.980372));
            world.add(new LatLng(25.044288, 66.960689));
            world.add(new LatLng(25.021399, 66.938465));
            world.add(new LatLng(25.020261, 66.903318));
            world.add(new LatLng(25.0183505, 66.8762211));
            world.add(new LatLng(24.999005, 66.849207));
            world.add(new LatLng(24.981638, 66.819587));
            world.add(new LatLng(24.9571885, 66.7701205));
            world.add(new LatLng(24.942233, 66.755655));
            world.add(new LatLng(24.898988, 66.722743));
            world.add(new LatLng(24.8889345, 66.701888));
            world.add(new LatLng(24.877719, 66.681529));
            world.add(new LatLng(24.8547761, 66.6565607));
            world.add(new LatLng(24.83837, 66.653932));
            world.add(new LatLng(24.827499, 66.663583));
            world.add(new LatLng(24.835619, 66.726123));
            world.add(new LatLng(24.851086, 66.748279));
            world.add(new LatLng(24.843171, 66.773906));
            world.add(new LatLng(24.839299, 66.820442));
            world.add(new LatLng(24.860684, 66.8538463));
            world.add(new LatLng(24.84328, 66.898081));
            world.add(new LatLng(24.789325, 66.979577));
            world.add(new LatLng(24.7975017, 67.0141266));
            world.add(new LatLng(24.778241, 67.054166));
            // Last distinct vertex. Its edge back to the start is formed by the repeated first
            // point on the next line.
            world.add(new LatLng(24.759235, 67.068241));

            // Same point as the first vertex, which closes the ring. In containsPoint the
            // zero-length edge from this copy to the first point never counts as a crossing.
            world.add(new LatLng(24.756229, 67.072222));

            // The field moves directly from empty to the complete ring, so later calls skip the
            // build.
            karachi = world;
        }
        // Returns the shared instance. Changes a caller makes through it are visible to every
        // other caller.
        return karachi;
    }

    // Takes longitude first, then latitude.
    public final LatLng toLatLng(Double lng, Double lat) {
        // Puts the arguments into LatLng's latitude-first constructor. For example,
        // toLatLng(74.1995902376294, 31.2809654228923) gives latitude 31.2809654228923 and
        // longitude 74.1995902376294. Because the parameters are boxed Double values, passing null
        // makes the unboxing throw a NullPointerException before any LatLng is created.
        return new LatLng(lat, lng);
    }

    /**
     * Creates a new list on every call and never touches the static field. getLahore is the
     * caching path, so calling this method directly costs a full rebuild each time. Every point
     * goes through toLatLng, so each line here gives longitude before latitude, the reverse of the
     * other rings.
     */
    public final ArrayList<LatLng> buildLahore() {
        // A fresh local list, returned to the caller and never stored by this method.
        ArrayList<LatLng> world = new ArrayList<>();
        // First vertex, given longitude first: 74.19… becomes the longitude and 31.28… the
        // latitude. The method's last point repeats this one so that the ring closes.
        world.add(toLatLng(74.1995902376294, 31.2809654228923));
        world.add(toLatLng(74.2016073288147, 31.2819358145841));
        world.add(toLatLng(74.2024800783646, 31.2823325538948));
        world.add(toLatLng(74.2034271044719, 31.2824595101217));
        world.add(toLatLng(74.2061567679577, 31.2823642929676));
        world.add(toLatLng(74.2072894854585, 31.282205597497));
        world.add(toLatLng(74.2080322510329, 31.2818247272779));
        world.add(toLatLng(74.2083347886746, 31.2813649825335));
        world.add(toLatLng(74.2082965204049, 31.2774669674295));
        world.add(toLatLng(74.2114304035356, 31.2760321364429));
        world.add(toLatLng(74.2142529127182, 31.2741911289665));
        world.add(toLatLng(74.2156270290307, 31.2730166743907));
        world.add(toLatLng(74.2158869969817, 31.2722548581989));
        world.add(toLatLng(74.2160973011629, 31.2702476379972));
        world.add(toLatLng(74.2171062789054, 31.2701128875852));
        world.add(toLatLng(74.2254897430694, 31.2688309437024));
        world.add(toLatLng(74.2272938176542, 31.2826963555391));
        world.add(toLatLng(74.2279519138297, 31.2824013309477));
        world.add(toLatLng(74.2282574901157, 31.282974915435));
        world.add(toLatLng(74.2288500423921, 31.2827385559023));
        world.add(toLatLng(74.2291219610002, 31.283205029511));
        world.add(toLatLng(74.229720270511, 31.2829576947045));
        world.add(toLatLng(74.2305816413462, 31.2845251467798));
        world.add(toLatLng(74.2311837152026, 31.284283870993));
        world.add(toLatLng(74.2314593981563, 31.2847891301687));
        world.add(toLatLng(74.2325621299711, 31.2843620254919));
        world.add(toLatLng(74.2331183673845, 31.2853971407112));
        world.add(toLatLng(74.2338694650382, 31.2851306989766));
        world.add(toLatLng(74.2332839985888, 31.2841069350236));
        world.add(toLatLng(74.2338730079518, 31.2838556286054));
        world.add(toLatLng(74.2339668951585, 31.2840448654283));
        world.add(toLatLng(74.2345691904469, 31.283819295092));
        world.add(toLatLng(74.2354260870779, 31.2854593663175));
        world.add(toLatLng(74.2351023989228, 31.2856465506867));
        world.add(toLatLng(74.2363718558477, 31.2872280183597));
        world.add(toLatLng(74.2346595347401, 31.2879161889913));
        world.add(toLatLng(74.2333930531123, 31.2883588187749));
        world.add(toLatLng(74.2339129890143, 31.2891046364913));
        world.add(toLatLng(74.2395268003186, 31.29084966692));
        world.add(toLatLng(74.2474907282147, 31.292783030385));
        world.add(toLatLng(74.3164511038603, 31.2897089638767));
        world.add(toLatLng(74.3327030576257, 31.2936993231817));
        world.add(toLatLng(74.332617079893, 31.2926039714842));
        world.add(toLatLng(74.3324339644221, 31.2910867290106));
        world.add(toLatLng(74.3334541791888, 31.2891247775361));
        world.add(toLatLng(74.3342912784846, 31.2887847059472));
        world.add(toLatLng(74.336724098313, 31.2890986181831));
        world.add(toLatLng(74.3384244562575, 31.2930486804851));
        world.add(toLatLng(74.3379448388407, 31.2949069601627));
        world.add(toLatLng(74.3826268850379, 31.3052016731803));
        world.add(toLatLng(74.3826375879376, 31.3030716737515));
        world.add(toLatLng(74.3942239054378, 31.3057927253373));
        world.add(toLatLng(74.3954389000001, 31.3060241000001));
        world.add(toLatLng(74.3957045000002, 31.3052633000001));
        world.add(toLatLng(74.3964018000001, 31.3053389));
        world.add(toLatLng(74.3966111, 31.3053549000001));
        world.add(toLatLng(74.3964233000002, 31.3060951));
        world.add(toLatLng(74.3972280000001, 31.3062831000001));
        world.add(toLatLng(74.3974291, 31.3058568000001));
        world.add(toLatLng(74.3977483000001, 31.3059737000001));
        world.add(toLatLng(74.3976893000001, 31.3062945));
        world.add(toLatLng(74.3987461000001, 31.3064435000001));
        world.add(toLatLng(74.3988695, 31.3067849000001));
        world.add(toLatLng(74.3988319000001, 31.3068697));
        world.add(toLatLng(74.3993442000001, 31.3069728));
        world.add(toLatLng(74.3992745000002, 31.3073418000002));
        world.add(toLatLng(74.3985476, 31.3071447));
        world.add(toLatLng(74.3984323000001, 31.3073853));
        world.add(toLatLng(74.3987944000001, 31.3074358000001));
        world.add(toLatLng(74.3995615000001, 31.3075939000001));
        world.add(toLatLng(74.3993925000001, 31.3081668));
        world.add(toLatLng(74.398848, 31.3080912));
        world.add(toLatLng(74.3988856000001, 31.3083112000001));
        world.add(toLatLng(74.3987166000002, 31.3083341));
        world.add(toLatLng(74.3983947000001, 31.3083341));

        // Blank lines inside the list carry no meaning. The ring continues across them, so the
        // point above and the point below still form one edge.
        world.add(toLatLng(74.3983625000002, 31.3082608));
        world.add(toLatLng(74.3981050000001, 31.3082860000001));
        world.add(toLatLng(74.3980943000002, 31.3082058));
        world.add(toLatLng(74.3980648000001, 31.3081714));
        world.add(toLatLng(74.3977671000001, 31.3082126000001));
        world.add(toLatLng(74.3975337000002, 31.3082745000001));
        world.add(toLatLng(74.3975874000002, 31.3085335000002));
        world.add(toLatLng(74.3978890540363, 31.3087994213624));
        world.add(toLatLng(74.4001515335522, 31.309640279161));
        world.add(toLatLng(74.4026855106101, 31.310635767771));
        world.add(toLatLng(74.4045407438131, 31.311505603575));
        world.add(toLatLng(74.4051742380776, 31.3119501832173));
        world.add(toLatLng(74.4061923538598, 31.3128586655263));
        world.add(toLatLng(74.4076290283524, 31.3142213725598));
        world.add(toLatLng(74.4080986847184, 31.314721766891));
        world.add(toLatLng(74.4083530217975, 31.3150621819573));
        world.add(toLatLng(74.4085905821467, 31.315419765288));
        world.add(toLatLng(74.4087942053031, 31.3159802985878));
        world.add(toLatLng(74.4090317656523, 31.3168984062678));
        world.add(toLatLng(74.4092939726086, 31.3181096840346));
        world.add(toLatLng(74.4095521359409, 31.3186669463604));
        world.add(toLatLng(74.4100725062296, 31.3192854443459));
        world.add(toLatLng(74.4109209360481, 31.3202325115133));
        world.add(toLatLng(74.4112603079755, 31.320657722245));
        world.add(toLatLng(74.4117841027881, 31.3220150167791));
        world.add(toLatLng(74.4189707377998, 31.3465553197476));
        world.add(toLatLng(74.4336249179905, 31.3538472233702));
        world.add(toLatLng(74.4431273319574, 31.3592569200071));
        world.add(toLatLng(74.4526749955146, 31.3658254188982));
        world.add(toLatLng(74.4668381172844, 31.3745569478873));
        world.add(toLatLng(74.4748472947707, 31.3780628534638));
        world.add(toLatLng(74.5068154731791, 31.3897262222109));
        world.add(toLatLng(74.5085582395581, 31.3910422574394));
        world.add(toLatLng(74.509324585901, 31.3938992050604));
        world.add(toLatLng(74.506900266288, 31.4110896891158));
        world.add(toLatLng(74.505474904193, 31.4271631627096));
        world.add(toLatLng(74.5067220960261, 31.4702438521754));
        world.add(toLatLng(74.5071547952335, 31.4757794998152));
        world.add(toLatLng(74.5070784365498, 31.4804031427638));
        world.add(toLatLng(74.5065439257642, 31.483876151525));
        world.add(toLatLng(74.5061600112712, 31.4863047692468));
        world.add(toLatLng(74.5012560869204, 31.5684113353219));
        world.add(toLatLng(74.5014257728841, 31.5698281605747));
        world.add(toLatLng(74.5017002335084, 31.5712972085401));
        world.add(toLatLng(74.502019673757, 31.5715919333581));
        world.add(toLatLng(74.5026305432263, 31.571750960412));
        world.add(toLatLng(74.5274720565551, 31.5741080327914));
        world.add(toLatLng(74.5299480259511, 31.5745145352295));
        world.add(toLatLng(74.5807711479922, 31.5908409482377));
        world.add(toLatLng(74.5806732820045, 31.5919695521522));
        world.add(toLatLng(74.5804733943625, 31.5928397881844));
        world.add(toLatLng(74.5804733943625, 31.5931803131146));

        world.add(toLatLng(74.5804067651484, 31.5937478518988));
        world.add(toLatLng(74.5800736190783, 31.5941262091674));
        world.add(toLatLng(74.5794739561522, 31.5944099761103));
        world.add(toLatLng(74.5789853419161, 31.5946748244772));
        world.add(toLatLng(74.5778526452778, 31.5947694129971));
        world.add(toLatLng(74.5773862407797, 31.5948829190943));
        world.add(toLatLng(74.5765644804735, 31.595299106934));
        world.add(toLatLng(74.5751874767172, 31.5968503361361));
        world.add(toLatLng(74.574848889375, 31.5977554619994));
        world.add(toLatLng(74.574963979117, 31.5986791404957));
        world.add(toLatLng(74.575171292706, 31.5987454844199));
        world.add(toLatLng(74.5756973814073, 31.598648293202));
        world.add(toLatLng(74.576194896633, 31.5986445778213));
        world.add(toLatLng(74.5768172465538, 31.5985539845537));
        world.add(toLatLng(74.5771566184812, 31.5986696071615));
        world.add(toLatLng(74.5774747796631, 31.5993777925027));
        world.add(toLatLng(74.5776402234777, 31.5994500560102));
        world.add(toLatLng(74.5787643929872, 31.5996234881996));
        world.add(toLatLng(74.5787856037327, 31.5996776856926));
        world.add(toLatLng(74.5787851147008, 31.5997654814596));
        world.add(toLatLng(74.5787728772854, 31.5998655700906));
        world.add(toLatLng(74.5786413706635, 31.5999342200646));
        world.add(toLatLng(74.5782468507979, 31.6000968119063));
        world.add(toLatLng(74.5776344802092, 31.6002497078756));
        world.add(toLatLng(74.5769325383159, 31.6003954915762));
        world.add(toLatLng(74.5761561664724, 31.6004131846718));
        world.add(toLatLng(74.576097735828, 31.6007461031105));
        world.add(toLatLng(74.575594126343, 31.6007001985545));
        world.add(toLatLng(74.5752131290494, 31.6041850341552));
        world.add(toLatLng(74.5741832751168, 31.6040713287714));
        world.add(toLatLng(74.5731007783071, 31.6038729915871));
        world.add(toLatLng(74.5729577983358, 31.6045810160344));
        world.add(toLatLng(74.5729850263162, 31.6053414810779));
        world.add(toLatLng(74.5713598650846, 31.6057143055984));
        world.add(toLatLng(74.5713341519146, 31.6053583515461));
        world.add(toLatLng(74.5698899790921, 31.6053583515461));

        world.add(toLatLng(74.5698605061773, 31.6046806104446));
        world.add(toLatLng(74.5649385294148, 31.6041032715413));
        world.add(toLatLng(74.5642790045914, 31.6040598715298));
        world.add(toLatLng(74.5532398877943, 31.6027638273151));
        world.add(toLatLng(74.5517058850001, 31.607735572));
        world.add(toLatLng(74.5509858449133, 31.6110912981552));
        world.add(toLatLng(74.5324443670476, 31.6120953063012));
        world.add(toLatLng(74.5218559629131, 31.6130201486356));
        world.add(toLatLng(74.516018765762, 31.6144073949085));
        world.add(toLatLng(74.5109960612366, 31.6169506260447));
        world.add(toLatLng(74.5062235803275, 31.6251605553612));
        world.add(toLatLng(74.491607412302, 31.6252551844652));
        world.add(toLatLng(74.4852207633513, 31.6244029045746));
        world.add(toLatLng(74.4798586868985, 31.6223222508937));
        world.add(toLatLng(74.4719852581831, 31.6212819066063));
        world.add(toLatLng(74.4657238461229, 31.6207075448811));
        world.add(toLatLng(74.4616513829942, 31.6202451630549));
        world.add(toLatLng(74.452098063238, 31.6190277874164));
        world.add(toLatLng(74.4436816394387, 31.6185653972442));
        world.add(toLatLng(74.4333910015385, 31.6190240360631));
        world.add(toLatLng(74.418025121728, 31.6205305396097));
        world.add(toLatLng(74.4097444466997, 31.6209929200179));
        world.add(toLatLng(74.4020067667552, 31.6221488609868));
        world.add(toLatLng(74.3944048355817, 31.624460699846));
        world.add(toLatLng(74.3891615393039, 31.6264871238536));
        world.add(toLatLng(74.3823741007561, 31.6291456096262));
        world.add(toLatLng(74.3759599713284, 31.630763781162));
        world.add(toLatLng(74.3701397427734, 31.6317715121582));
        world.add(toLatLng(74.3631713058643, 31.6333896380145));
        world.add(toLatLng(74.3556598738714, 31.6357782485436));
        world.add(toLatLng(74.3468814533496, 31.6419421213132));
        world.add(toLatLng(74.3398225172599, 31.6484137479761));
        world.add(toLatLng(74.3336685729765, 31.6558093410722));
        world.add(toLatLng(74.3300442627483, 31.6650627270159));
        world.add(toLatLng(74.329053114764, 31.6728323757147));
        world.add(toLatLng(74.3291436139447, 31.6834605617219));
        world.add(toLatLng(74.3293246123059, 31.6923164539846));
        world.add(toLatLng(74.3286911180415, 31.694549545575));
        world.add(toLatLng(74.3250962716666, 31.6981137827586));
        world.add(toLatLng(74.3218665649583, 31.7004845123407));
        world.add(toLatLng(74.3163570652794, 31.7016698544131));
        world.add(toLatLng(74.304947267615, 31.7020614608345));
        world.add(toLatLng(74.2939074372776, 31.7022355805173));
        world.add(toLatLng(74.2855008451395, 31.7014703742044));
        world.add(toLatLng(74.2784317593004, 31.7003228736119));
        world.add(toLatLng(74.2504093040372, 31.6920250405817));
        world.add(toLatLng(74.2456750884037, 31.6903275615431));
        world.add(toLatLng(74.2347473123417, 31.6877285815903));
        world.add(toLatLng(74.2282313713358, 31.6864001859536));
        world.add(toLatLng(74.2243625313636, 31.6854183160897));
        world.add(toLatLng(74.2177108415868, 31.6829347165442));
        world.add(toLatLng(74.2127560114469, 31.6817795313245));
        world.add(toLatLng(74.2037274129017, 31.6805432450649));
        world.add(toLatLng(74.1988326254874, 31.679710158786));
        world.add(toLatLng(74.1965000961249, 31.6789492667863));
        world.add(toLatLng(74.1954141059573, 31.6773319340268));
        world.add(toLatLng(74.1944904879154, 31.6689402594089));
        world.add(toLatLng(74.1943790848029, 31.6567336939999));
        world.add(toLatLng(74.193911710589, 31.6500211138176));
        world.add(toLatLng(74.1939006078013, 31.6478796360757));
        world.add(toLatLng(74.1935037345793, 31.6461407093566));
        world.add(toLatLng(74.1930140898562, 31.6418680334812));
        world.add(toLatLng(74.1921621209529, 31.6402975062692));
        world.add(toLatLng(74.197459762547, 31.6381584109158));
        world.add(toLatLng(74.1973108027551, 31.6309068762229));
        world.add(toLatLng(74.197584873286, 31.6168513581797));
        world.add(toLatLng(74.1976930691428, 31.6102923163085));
        world.add(toLatLng(74.1950789216562, 31.610301592532));
        world.add(toLatLng(74.1950789216562, 31.5994762837095));
        world.add(toLatLng(74.1978716161498, 31.5994674412314));
        world.add(toLatLng(74.1978985049207, 31.5978371307761));
        world.add(toLatLng(74.199300837338, 31.5978371307761));

        world.add(toLatLng(74.1992998633659, 31.5972952491827));
        world.add(toLatLng(74.2000135780677, 31.5972801059445));
        world.add(toLatLng(74.2000094627617, 31.5961407677148));
        world.add(toLatLng(74.2014318782221, 31.5961472836223));
        world.add(toLatLng(74.2014436781282, 31.5956124007735));
        world.add(toLatLng(74.2014789281138, 31.595035256059));
        world.add(toLatLng(74.1993496202423, 31.5885353446244));
        world.add(toLatLng(74.1965633054383, 31.5885353446244));
        world.add(toLatLng(74.1965633054383, 31.5891326183588));

        world.add(toLatLng(74.1914612023881, 31.5891580341775));
        world.add(toLatLng(74.1913716918083, 31.5853455839036));
        world.add(toLatLng(74.1975014740576, 31.5853356942781));
        world.add(toLatLng(74.1932408416542, 31.5785393310698));
        world.add(toLatLng(74.1886248951611, 31.5737963714757));
        world.add(toLatLng(74.1874873007687, 31.5728756342486));
        world.add(toLatLng(74.1857619492737, 31.5712360533403));
        world.add(toLatLng(74.1849466732926, 31.570307213924));
        world.add(toLatLng(74.185184637537, 31.5690513913587));
        world.add(toLatLng(74.1877687633716, 31.5666635422237));
        world.add(toLatLng(74.1903184931019, 31.5655520493193));
        world.add(toLatLng(74.2023385973885, 31.5622658800703));
        world.add(toLatLng(74.2076156372358, 31.562389069497));
        world.add(toLatLng(74.2126835652486, 31.5630802472887));
        world.add(toLatLng(74.2217831040351, 31.5643827687445));
        world.add(toLatLng(74.2255405522332, 31.5641449181444));
        world.add(toLatLng(74.2211831974315, 31.493381943774));
        world.add(toLatLng(74.1748175019467, 31.458410528879));
        world.add(toLatLng(74.1363136875423, 31.4134663521335));
        world.add(toLatLng(74.1351362841572, 31.4110970801049));
        world.add(toLatLng(74.1352586904802, 31.4105374302536));
        world.add(toLatLng(74.1359683075947, 31.4105374302536));

        world.add(toLatLng(74.1361138700798, 31.4098230991395));
        world.add(toLatLng(74.1365687528455, 31.4093882862335));
        world.add(toLatLng(74.1367870965731, 31.4087050047388));
        world.add(toLatLng(74.136841682505, 31.4081925403526));
        world.add(toLatLng(74.136841682505, 31.4075403089041));
        world.add(toLatLng(74.1368052918837, 31.4066240713551));
        world.add(toLatLng(74.1366779247093, 31.4053661713348));
        world.add(toLatLng(74.1368962684369, 31.4049934569796));
        world.add(toLatLng(74.1367870965731, 31.403549174872));

        world.add(toLatLng(74.1367870965731, 31.4021048705382));
        world.add(toLatLng(74.138115354249, 31.4021980521336));
        world.add(toLatLng(74.1390716716772, 31.3963811923764));
        world.add(toLatLng(74.1183827203224, 31.3582892537172));
        world.add(toLatLng(74.1159220063729, 31.3576129115403));
        world.add(toLatLng(74.1155001431545, 31.356966304636));
        world.add(toLatLng(74.1181969020715, 31.3553662974098));
        world.add(toLatLng(74.1229280982736, 31.3531314190859));
        world.add(toLatLng(74.1211628231041, 31.350963132571));
        world.add(toLatLng(74.1259801667526, 31.3482902340575));
        world.add(toLatLng(74.1307581240185, 31.3451542242209));
        world.add(toLatLng(74.1329259450701, 31.3471861756159));
        world.add(toLatLng(74.1387141543149, 31.3428344931352));
        world.add(toLatLng(74.1376266792113, 31.3416403397439));
        world.add(toLatLng(74.1385690162218, 31.3409954041497));
        world.add(toLatLng(74.1365357031248, 31.3388229000846));
        world.add(toLatLng(74.1390544084009, 31.3368079358638));
        world.add(toLatLng(74.1414294948019, 31.3395986648875));
        world.add(toLatLng(74.1423768927996, 31.3389798840927));
        world.add(toLatLng(74.1417386219431, 31.3382415128636));
        world.add(toLatLng(74.1422799402644, 31.3378826761553));
        world.add(toLatLng(74.1409541850038, 31.3363971559752));
        world.add(toLatLng(74.1417906172532, 31.3356488720068));
        world.add(toLatLng(74.1427323854285, 31.3348739145326));
        world.add(toLatLng(74.1435322438436, 31.3357434289218));
        world.add(toLatLng(74.1432817831278, 31.3359573558337));
        world.add(toLatLng(74.1435997678103, 31.3363483689969));
        world.add(toLatLng(74.1434279959636, 31.3364736443305));
        world.add(toLatLng(74.1448035613847, 31.3380509570926));
        world.add(toLatLng(74.1433013061832, 31.3390005255121));
        world.add(toLatLng(74.1447052150571, 31.3405612967371));
        world.add(toLatLng(74.1451902950884, 31.3402631738968));
        world.add(toLatLng(74.1455778458013, 31.3406643242637));
        world.add(toLatLng(74.1473421294489, 31.3395256932032));
        world.add(toLatLng(74.146106783174, 31.3377524503423));
        world.add(toLatLng(74.1451937525114, 31.3362727109926));
        world.add(toLatLng(74.1462012346218, 31.3339743924281));
        world.add(toLatLng(74.1485310370022, 31.333407683741));
        world.add(toLatLng(74.1499163249041, 31.3343836820355));
        world.add(toLatLng(74.1504200659593, 31.3373431607349));
        world.add(toLatLng(74.1519627729409, 31.3364930977042));
        world.add(toLatLng(74.1533638027507, 31.3356587765815));
        world.add(toLatLng(74.1532850932108, 31.3348559392748));
        world.add(toLatLng(74.1535999313703, 31.334698520195));
        world.add(toLatLng(74.1568858965955, 31.3388308259897));
        world.add(toLatLng(74.1587831319726, 31.3410257139996));
        world.add(toLatLng(74.1602022925117, 31.3401723646069));
        world.add(toLatLng(74.1602708753753, 31.3402175171124));
        world.add(toLatLng(74.1638114657084, 31.3383491615566));
        world.add(toLatLng(74.1659549709359, 31.3411532611496));
        world.add(toLatLng(74.1732008702821, 31.3388647806931));
        world.add(toLatLng(74.1719933060815, 31.3375368037957));
        world.add(toLatLng(74.1725648299448, 31.3371983532248));
        world.add(toLatLng(74.1729458458536, 31.3375758557063));
        world.add(toLatLng(74.1728810731491, 31.3376214162482));
        world.add(toLatLng(74.1731630249217, 31.3379826454782));
        world.add(toLatLng(74.17296108649, 31.3381290893656));
        world.add(toLatLng(74.1733421023989, 31.3385065881131));
        world.add(toLatLng(74.1745346821936, 31.3377223002268));
        world.add(toLatLng(74.1749744880157, 31.3374788260054));
        world.add(toLatLng(74.1752367540001, 31.333819588));
        world.add(toLatLng(74.1800982723064, 31.328902025));
        world.add(toLatLng(74.1801825066036, 31.3242774576991));
        world.add(toLatLng(74.18261258934, 31.3220546371271));
        world.add(toLatLng(74.1855918827432, 31.3188256280634));
        world.add(toLatLng(74.183288992, 31.316638272));
        world.add(toLatLng(74.1817306740001, 31.315143149));
        world.add(toLatLng(74.1756880732711, 31.3110380081589));
        world.add(toLatLng(74.1756920652834, 31.3113333665654));
        world.add(toLatLng(74.1750454046301, 31.311338626493));
        world.add(toLatLng(74.1750508316726, 31.3130796635735));
        world.add(toLatLng(74.1744267217914, 31.3131074828129));
        world.add(toLatLng(74.1745732519374, 31.3134876782612));
        world.add(toLatLng(74.1747822281975, 31.3141530166027));
        world.add(toLatLng(74.1753927353466, 31.3150687184808));
        world.add(toLatLng(74.1756695145113, 31.3151869476946));
        world.add(toLatLng(74.175653233384, 31.3154929520293));
        world.add(toLatLng(74.175007415333, 31.315504543083));
        world.add(toLatLng(74.1750182694179, 31.3156019078781));
        world.add(toLatLng(74.1743290350274, 31.3155856804192));
        world.add(toLatLng(74.1743534567184, 31.3160748211652));
        world.add(toLatLng(74.1737347738796, 31.3160539573938));
        world.add(toLatLng(74.1737558499775, 31.3165333549876));
        world.add(toLatLng(74.1734487787137, 31.3165285415249));
        world.add(toLatLng(74.1734198620257, 31.3170390850239));
        world.add(toLatLng(74.1731017784575, 31.3170473195738));
        world.add(toLatLng(74.1730678687626, 31.3173862585496));
        world.add(toLatLng(74.1724702729899, 31.3172362304839));
        world.add(toLatLng(74.172459418905, 31.3165500502625));
        world.add(toLatLng(74.1731079504772, 31.3165430957076));
        world.add(toLatLng(74.1730862423075, 31.3155485890742));
        world.add(toLatLng(74.173751055007, 31.3155810440019));
        world.add(toLatLng(74.1737564820494, 31.3148786241397));
        world.add(toLatLng(74.1730998099136, 31.3148577601033));
        world.add(toLatLng(74.1731432262531, 31.3145447990023));
        world.add(toLatLng(74.1728800146945, 31.3145123437175));
        world.add(toLatLng(74.1728773011733, 31.3141205611829));
        world.add(toLatLng(74.1724078620018, 31.3141669260649));
        world.add(toLatLng(74.1724729865111, 31.3135827268834));
        world.add(toLatLng(74.1737537685282, 31.3136383650568));
        world.add(toLatLng(74.1737646226131, 31.3121361228386));
        world.add(toLatLng(74.1730916693499, 31.3120804837778));
        world.add(toLatLng(74.1731350856894, 31.3106245833382));
        world.add(toLatLng(74.1718434495875, 31.3106153100149));
        world.add(toLatLng(74.1718325955026, 31.3101296334346));
        world.add(toLatLng(74.1706169379949, 31.3101887361548));
        world.add(toLatLng(74.1706277920798, 31.3092150277153));
        world.add(toLatLng(74.1718434495875, 31.3091872073262));

        world.add(toLatLng(74.1718760118422, 31.306794623134));
        world.add(toLatLng(74.1705735216553, 31.3062103782285));
        world.add(toLatLng(74.1705518134856, 31.3046060045356));
        world.add(toLatLng(74.1667846153954, 31.3047647055649));
        world.add(toLatLng(74.1667795941353, 31.3042532641024));
        world.add(toLatLng(74.1666473636118, 31.302691977924));
        world.add(toLatLng(74.161645191703, 31.302612646524));
        world.add(toLatLng(74.1616477946296, 31.2972054127855));
        world.add(toLatLng(74.1572972791836, 31.2972210323076));
        world.add(toLatLng(74.1577871470001, 31.280845409));
        world.add(toLatLng(74.1578378381163, 31.2767090168121));
        world.add(toLatLng(74.1579142405777, 31.2717855055683));
        world.add(toLatLng(74.1597287052371, 31.2717369963152));
        world.add(toLatLng(74.1615498520001, 31.271957577));
        world.add(toLatLng(74.1629214610001, 31.2721506710001));
        world.add(toLatLng(74.168989087, 31.274220802));
        world.add(toLatLng(74.171451829, 31.2754938140001));
        world.add(toLatLng(74.172413759, 31.2762858110001));
        world.add(toLatLng(74.172875303, 31.2766512));
        world.add(toLatLng(74.1735814825009, 31.2766405126317));
        world.add(toLatLng(74.1737820572198, 31.2762477305699));
        world.add(toLatLng(74.1737791590001, 31.2758915750001));
        world.add(toLatLng(74.173751959, 31.275303557));
        world.add(toLatLng(74.1737618380001, 31.274542749));
        world.add(toLatLng(74.1743560890001, 31.2745165590001));
        world.add(toLatLng(74.174298396, 31.2699020919615));
        world.add(toLatLng(74.1777452910929, 31.269748692239));
        world.add(toLatLng(74.1771692912452, 31.266290605525));
        world.add(toLatLng(74.1807477405827, 31.2661417825335));
        world.add(toLatLng(74.184424822775, 31.2660293753378));
        world.add(toLatLng(74.1860232810135, 31.266001763053));
        world.add(toLatLng(74.187425931, 31.270543908));
        world.add(toLatLng(74.188159298, 31.272873426));
        world.add(toLatLng(74.1883534240001, 31.273283249));
        world.add(toLatLng(74.1886122600001, 31.2736499320001));
        world.add(toLatLng(74.190602309, 31.2759896550001));
        world.add(toLatLng(74.1920491590001, 31.2775093020001));
        world.add(toLatLng(74.194147732, 31.2785179910001));
        world.add(toLatLng(74.1953141171382, 31.2790587407522));

        // Repeats the first vertex to close the ring. containsPoint's first edge, from this point
        // to the identical first point, has zero longitude span and so never counts.
        world.add(toLatLng(74.1995902376294, 31.2809654228923));

        // The caller owns this new list. getLahore is what makes it the shared copy.
        return world;
    }

    /**
     * Lazy accessor for the lahore ring, which the constructor also calls. Any instance therefore
     * sees the ring already built unless a caller has emptied the list since.
     */
    public ArrayList<LatLng> getLahore() {
        // Rebuilds only when the list is empty. A caller that clears the shared list makes the
        // next call run buildLahore again and replace the cleared list.
        if (lahore.size() == 0) {
            // Replaces the field with a new list rather than filling the existing one. References
            // to the old empty list obtained earlier stay empty.
            lahore = buildLahore();
        }
        // Returns the cached shared list, not a copy.
        return lahore;
    }

    /**
     * Lazy accessor that delegates the build to buildIslamabad. The result is stored in the shared
     * static field and reused by every instance.
     */
    public ArrayList<LatLng> getIslamabad() {
        // An empty list, whether never built or cleared by a caller, triggers the build.
        if (islamabad.size() == 0) {
            // Stores a new list built by buildIslamabad. Any reference to the previous empty list
            // keeps pointing at that empty list.
            islamabad = buildIslamabad();
        }
        return islamabad;
    }

    /**
     * Same lazy pattern as getSindh and getKarachi. The points are written inline and cached in
     * the shared field on first use.
     */
    public ArrayList<LatLng> getPeshawar() {
        // Only an empty list is rebuilt. A non-empty list is returned unchanged, whatever its
        // contents.
        if (peshawar.size() == 0) {
            // Points are collected in a local list and assigned at the end, so the field never
            // holds a partly built ring.
            ArrayList<LatLng> world = new ArrayList<>();
            // First vertex, latitude first. Each point joins the next one to form an edge in
            // containsPoint, so line order matters as much as the values.
            world.add(new LatLng(34.150360107422, 71.4164352416993));
            world.add(new LatLng(34.1576042175293, 71.4211044311525));
            world.add(new LatLng(34.1812019348144, 71.4466247558595));
            world.add(new LatLng(34.2034492492676, 71.4625244140625));
            world.add(new LatLng(34.2231063842773, 71.4976043701171));
            world.add(new LatLng(34.2368125915528, 71.5254745483398));
            world.add(new LatLng(34.2335929870607, 71.5254364013673));
            world.add(new LatLng(34.2301445007325, 71.5253982543946));
            world.add(new LatLng(34.2214088439943, 71.5255661010743));
            world.add(new LatLng(34.2174949645996, 71.5268936157227));
            world.add(new LatLng(34.2048263549805, 71.5338745117188));
            world.add(new LatLng(34.2013854980469, 71.5316390991212));
            world.add(new LatLng(34.1919441223145, 71.5370178222657));
            world.add(new LatLng(34.1907806396486, 71.5405731201172));
            world.add(new LatLng(34.1907539367676, 71.5490722656251));
            world.add(new LatLng(34.1907424926758, 71.5529174804687));
            world.add(new LatLng(34.1845016479493, 71.5635452270509));
            world.add(new LatLng(34.182186126709, 71.5679092407227));
            world.add(new LatLng(34.1823806762696, 71.5791549682618));
            world.add(new LatLng(34.1823616027832, 71.5849151611329));
            world.add(new LatLng(34.1823463439941, 71.5901336669922));
            world.add(new LatLng(34.1818656921387, 71.596160888672));
            world.add(new LatLng(34.1799850463867, 71.6087570190431));
            world.add(new LatLng(34.1776771545411, 71.6114807128906));
            world.add(new LatLng(34.1744499206544, 71.6139068603517));
            world.add(new LatLng(34.1617774963379, 71.6222610473633));
            world.add(new LatLng(34.1590118408203, 71.6244277954103));
            world.add(new LatLng(34.1569328308107, 71.6282424926759));
            world.add(new LatLng(34.1513557434083, 71.6465606689454));
            world.add(new LatLng(34.152488708496, 71.651237487793));
            world.add(new LatLng(34.1513252258301, 71.6550674438477));
            world.add(new LatLng(34.1478500366212, 71.6640777587892));
            world.add(new LatLng(34.1459999084473, 71.6670761108399));
            world.add(new LatLng(34.1432266235352, 71.6711578369142));
            world.add(new LatLng(34.1243247985841, 71.6865692138673));
            world.add(new LatLng(34.1206359863281, 71.6898193359376));
            world.add(new LatLng(34.1174049377442, 71.6936264038087));
            world.add(new LatLng(34.1070098876954, 71.7088699340821));
            world.add(new LatLng(34.1051597595215, 71.7118606567383));
            world.add(new LatLng(34.1035385131836, 71.7162322998047));
            world.add(new LatLng(34.0975151062012, 71.7307052612305));
            world.add(new LatLng(34.0922622680664, 71.7193908691407));
            world.add(new LatLng(34.0819396972656, 71.7129592895508));
            world.add(new LatLng(34.0741119384766, 71.7153396606446));
            world.add(new LatLng(34.0605316162111, 71.7212142944336));
            world.add(new LatLng(34.0545806884766, 71.7126388549805));
            world.add(new LatLng(34.0444450378417, 71.7188262939454));
            world.add(new LatLng(34.0200386047363, 71.7306137084962));
            world.add(new LatLng(33.9924812316895, 71.720687866211));
            world.add(new LatLng(33.9766960144044, 71.6963577270507));
            world.add(new LatLng(33.9606704711914, 71.6761398315429));
            world.add(new LatLng(33.941333770752, 71.6830444335938));
            world.add(new LatLng(33.921516418457, 71.697624206543));
            world.add(new LatLng(33.8989753723145, 71.7003784179688));
            world.add(new LatLng(33.8722610473634, 71.7143325805664));
            world.add(new LatLng(33.849925994873, 71.7255935668945));
            world.add(new LatLng(33.8356475830079, 71.7331085205079));
            world.add(new LatLng(33.8255195617676, 71.7370986938477));
            world.add(new LatLng(33.8213348388673, 71.7361602783204));
            world.add(new LatLng(33.8172454833984, 71.7356338500978));
            world.add(new LatLng(33.8034744262695, 71.7294311523438));
            world.add(new LatLng(33.7910804748536, 71.7224273681642));
            world.add(new LatLng(33.7512397766114, 71.6723022460939));
            world.add(new LatLng(33.722137451172, 71.5720901489258));
            world.add(new LatLng(33.7236557006837, 71.5224151611328));
            world.add(new LatLng(33.7239418029786, 71.5131225585938));
            world.add(new LatLng(33.7474250793458, 71.5024261474609));
            world.add(new LatLng(33.7498168945314, 71.5026168823242));
            world.add(new LatLng(33.7761535644532, 71.5046844482422));
            world.add(new LatLng(33.8019027709962, 71.5049896240236));
            world.add(new LatLng(33.8131904602051, 71.4982604980469));
            world.add(new LatLng(33.8475608825685, 71.4624481201172));
            world.add(new LatLng(33.8713264465333, 71.436393737793));
            world.add(new LatLng(33.9064712524414, 71.4461364746094));
            world.add(new LatLng(33.9310989379883, 71.43709564209));
            world.add(new LatLng(33.9459190368653, 71.4046173095704));
            world.add(new LatLng(33.9645576477051, 71.3993530273439));
            world.add(new LatLng(34.0227699279786, 71.3843994140626));
            world.add(new LatLng(34.041603088379, 71.3909301757814));
            world.add(new LatLng(34.061840057373, 71.3889770507813));
            world.add(new LatLng(34.0912628173828, 71.3904190063476));
            world.add(new LatLng(34.125946044922, 71.4007034301759));

            // Closes the ring with a copy of the first vertex. The zero-length edge this creates
            // is rejected by containsPoint's span test.
            world.add(new LatLng(34.150360107422, 71.4164352416993));

            // Makes the complete ring the shared list for all later calls.
            peshawar = world;
        }
        // Returns the shared list. Callers that change it change the ring for everyone.
        return peshawar;
    }

    /**
     * Builds a new list on every call, like buildLahore, but writes each point latitude first
     * straight into LatLng. The two build methods therefore read their numbers in opposite orders,
     * and copying a line from one into the other would swap that point's axes.
     */
    public final ArrayList<LatLng> buildIslamabad() {
        // A local list returned to the caller. getIslamabad is the method that stores it.
        ArrayList<LatLng> world = new ArrayList<>();
        // First vertex. The final line of this method repeats it so the ring closes.
        world.add(new LatLng(33.261845, 73.584427));
        world.add(new LatLng(33.269508, 73.583984));
        world.add(new LatLng(33.299236, 73.582222));
        world.add(new LatLng(33.306927, 73.580185));
        world.add(new LatLng(33.314831, 73.579208));
        world.add(new LatLng(33.330521, 73.570038));
        world.add(new LatLng(33.350712, 73.555031));
        world.add(new LatLng(33.357281, 73.550301));
        world.add(new LatLng(33.387852, 73.539177));
        world.add(new LatLng(33.394585, 73.538994));
        world.add(new LatLng(33.409389, 73.541862));
        world.add(new LatLng(33.416775, 73.544632));
        world.add(new LatLng(33.439522, 73.558846));
        world.add(new LatLng(33.44405, 73.562965));
        world.add(new LatLng(33.453251, 73.571342));
        world.add(new LatLng(33.459183, 73.577843));
        world.add(new LatLng(33.463974, 73.582993));
        world.add(new LatLng(33.482903, 73.589394));
        world.add(new LatLng(33.499966, 73.581581));
        world.add(new LatLng(33.508419, 73.575264));
        world.add(new LatLng(33.520645, 73.579704));
        world.add(new LatLng(33.531391, 73.590019));
        world.add(new LatLng(33.544052, 73.596603));
        world.add(new LatLng(33.560364, 73.592262));
        world.add(new LatLng(33.573486, 73.583862));
        world.add(new LatLng(33.579567, 73.580994));
        world.add(new LatLng(33.606842, 73.572769));
        world.add(new LatLng(33.612701, 73.569099));
        world.add(new LatLng(33.628441, 73.556793));
        world.add(new LatLng(33.635956, 73.550919));
        world.add(new LatLng(33.657295, 73.536728));
        world.add(new LatLng(33.665195, 73.536026));
        world.add(new LatLng(33.69286, 73.54763));
        world.add(new LatLng(33.700466, 73.550941));
        world.add(new LatLng(33.720974, 73.560036));
        world.add(new LatLng(33.728573, 73.563889));
        world.add(new LatLng(33.751102, 73.562569));
        world.add(new LatLng(33.758575, 73.559448));
        world.add(new LatLng(33.764671, 73.555511));
        world.add(new LatLng(33.781628, 73.539391));
        world.add(new LatLng(33.787975, 73.534119));
        world.add(new LatLng(33.79948, 73.529442));
        world.add(new LatLng(33.81226, 73.524254));
        world.add(new LatLng(33.830269, 73.530106));
        world.add(new LatLng(33.836964, 73.532333));
        world.add(new LatLng(33.860764, 73.538795));
        world.add(new LatLng(33.867474, 73.539955));
        world.add(new LatLng(33.898323, 73.540886));
        world.add(new LatLng(33.903896, 73.540955));
        world.add(new LatLng(33.906906, 73.540993));
        world.add(new LatLng(33.921368, 73.536362));
        world.add(new LatLng(33.92791, 73.533234));
        world.add(new LatLng(33.948338, 73.51796));
        world.add(new LatLng(33.955605, 73.513229));
        world.add(new LatLng(33.977207, 73.49691));
        world.add(new LatLng(33.983322, 73.491631));
        world.add(new LatLng(34.024395, 73.501961));
        world.add(new LatLng(34.018757, 73.468147));
        world.add(new LatLng(34.003418, 73.448486));
        world.add(new LatLng(33.983913, 73.437553));
        world.add(new LatLng(33.977558, 73.411964));
        world.add(new LatLng(33.975594, 73.379562));
        world.add(new LatLng(33.962063, 73.369255));
        world.add(new LatLng(33.948463, 73.380066));
        world.add(new LatLng(33.934685, 73.375244));
        world.add(new LatLng(33.919136, 73.349541));
        world.add(new LatLng(33.898254, 73.336952));
        world.add(new LatLng(33.881714, 73.334015));
        world.add(new LatLng(33.87006, 73.311653));
        world.add(new LatLng(33.853394, 73.275787));
        world.add(new LatLng(33.851154, 73.256828));
        world.add(new LatLng(33.834541, 73.238899));
        world.add(new LatLng(33.832142, 73.236305));
        world.add(new LatLng(33.81007, 73.16581));
        world.add(new LatLng(33.807713, 73.156525));
        world.add(new LatLng(33.803329, 73.145164));
        world.add(new LatLng(33.780769, 73.056267));
        world.add(new LatLng(33.76252, 73.011604));
        world.add(new LatLng(33.736019, 72.960533));
        world.add(new LatLng(33.733578, 72.933067));
        world.add(new LatLng(33.747837, 72.931862));
        world.add(new LatLng(33.754444, 72.880089));
        world.add(new LatLng(33.762154, 72.842316));
        world.add(new LatLng(33.772072, 72.832008));
        world.add(new LatLng(33.786316, 72.834915));
        world.add(new LatLng(33.792686, 72.855843));
        world.add(new LatLng(33.801605, 72.870491));
        world.add(new LatLng(33.822666, 72.827118));
        world.add(new LatLng(33.832569, 72.822021));
        world.add(new LatLng(33.852283, 72.838989));
        world.add(new LatLng(33.869499, 72.847694));
        world.add(new LatLng(33.883591, 72.827286));
        world.add(new LatLng(33.889889, 72.799377));
        world.add(new LatLng(33.896828, 72.78656));
        world.add(new LatLng(33.914959, 72.79528));
        world.add(new LatLng(33.929676, 72.794632));
        world.add(new LatLng(33.924793, 72.74025));
        world.add(new LatLng(33.894539, 72.711632));
        world.add(new LatLng(33.873444, 72.695198));
        world.add(new LatLng(33.861572, 72.669266));
        world.add(new LatLng(33.863564, 72.663872));
        world.add(new LatLng(33.858139, 72.664436));
        world.add(new LatLng(33.851414, 72.664352));
        world.add(new LatLng(33.847469, 72.664307));
        world.add(new LatLng(33.837997, 72.661507));
        world.add(new LatLng(33.83382, 72.661453));
        world.add(new LatLng(33.830334, 72.661942));
        world.add(new LatLng(33.82077, 72.665031));
        world.add(new LatLng(33.815651, 72.666039));
        world.add(new LatLng(33.812401, 72.666267));
        world.add(new LatLng(33.803978, 72.670708));
        world.add(new LatLng(33.801846, 72.673363));
        world.add(new LatLng(33.79855, 72.676529));
        world.add(new LatLng(33.790558, 72.683121));
        world.add(new LatLng(33.787045, 72.685219));
        world.add(new LatLng(33.774918, 72.689079));
        world.add(new LatLng(33.770275, 72.689026));
        world.add(new LatLng(33.766109, 72.688431));
        world.add(new LatLng(33.756187, 72.68483));
        world.add(new LatLng(33.752495, 72.683441));
        world.add(new LatLng(33.749027, 72.682594));
        world.add(new LatLng(33.74136, 72.683296));
        world.add(new LatLng(33.73946, 72.686218));
        world.add(new LatLng(33.739094, 72.694786));
        world.add(new LatLng(33.733219, 72.699532));
        world.add(new LatLng(33.728573, 72.699738));
        world.add(new LatLng(33.725094, 72.699692));
        world.add(new LatLng(33.719521, 72.69989));
        world.add(new LatLng(33.71693, 72.702263));
        world.add(new LatLng(33.713081, 72.711052));
        world.add(new LatLng(33.712318, 72.715332));
        world.add(new LatLng(33.709946, 72.718781));
        world.add(new LatLng(33.705292, 72.719521));
        world.add(new LatLng(33.70158, 72.719475));
        world.add(new LatLng(33.690243, 72.717453));
        world.add(new LatLng(33.687489, 72.715546));
        world.add(new LatLng(33.68449, 72.714439));
        world.add(new LatLng(33.66803, 72.713425));
        world.add(new LatLng(33.663837, 72.714439));
        world.add(new LatLng(33.659172, 72.715988));
        world.add(new LatLng(33.651222, 72.719902));
        world.add(new LatLng(33.649754, 72.724701));
        world.add(new LatLng(33.646694, 72.727608));
        world.add(new LatLng(33.644684, 72.737228));
        world.add(new LatLng(33.64415, 72.741768));
        world.add(new LatLng(33.643581, 72.748459));
        world.add(new LatLng(33.643517, 72.752739));
        world.add(new LatLng(33.643013, 72.770142));
        world.add(new LatLng(33.6418, 72.773605));
        world.add(new LatLng(33.641682, 72.781105));
        world.add(new LatLng(33.638371, 72.78508));
        world.add(new LatLng(33.621597, 72.789413));
        world.add(new LatLng(33.618351, 72.789375));
        world.add(new LatLng(33.615334, 72.789337));
        world.add(new LatLng(33.612083, 72.789291));
        world.add(new LatLng(33.608604, 72.789246));
        world.add(new LatLng(33.604187, 72.789726));
        world.add(new LatLng(33.585808, 72.792976));
        world.add(new LatLng(33.582058, 72.795334));
        world.add(new LatLng(33.579006, 72.79744));
        world.add(new LatLng(33.566383, 72.803436));
        world.add(new LatLng(33.546017, 72.829956));
        world.add(new LatLng(33.544102, 72.833679));
        world.add(new LatLng(33.541939, 72.83847));
        world.add(new LatLng(33.534798, 72.849899));
        world.add(new LatLng(33.532665, 72.852814));
        world.add(new LatLng(33.530067, 72.855728));
        world.add(new LatLng(33.520855, 72.866051));
        world.add(new LatLng(33.517788, 72.869492));
        world.add(new LatLng(33.515427, 72.872139));
        world.add(new LatLng(33.510883, 72.880653));
        world.add(new LatLng(33.510132, 72.884125));
        world.add(new LatLng(33.507065, 72.887299));
        world.add(new LatLng(33.500305, 72.889359));
        world.add(new LatLng(33.496361, 72.889305));
        world.add(new LatLng(33.492889, 72.888725));
        world.add(new LatLng(33.488964, 72.887604));
        world.add(new LatLng(33.479542, 72.881592));
        world.add(new LatLng(33.476074, 72.880745));
        world.add(new LatLng(33.471706, 72.878014));
        world.add(new LatLng(33.46701, 72.866699));
        world.add(new LatLng(33.470081, 72.863258));
        world.add(new LatLng(33.47765, 72.854256));
        world.add(new LatLng(33.478405, 72.850243));
        world.add(new LatLng(33.47604, 72.838432));
        world.add(new LatLng(33.472839, 72.835182));
        world.add(new LatLng(33.469872, 72.832191));
        world.add(new LatLng(33.461269, 72.818161));
        world.add(new LatLng(33.461323, 72.814682));
        world.add(new LatLng(33.461384, 72.810928));
        world.add(new LatLng(33.463169, 72.800507));
        world.add(new LatLng(33.463474, 72.795959));
        world.add(new LatLng(33.462276, 72.783363));
        world.add(new LatLng(33.461166, 72.780136));
        world.add(new LatLng(33.459396, 72.774757));
        world.add(new LatLng(33.45734, 72.757591));
        world.add(new LatLng(33.454826, 72.75515));
        world.add(new LatLng(33.440941, 72.752831));
        world.add(new LatLng(33.43792, 72.753059));
        world.add(new LatLng(33.434658, 72.753815));
        world.add(new LatLng(33.416504, 72.757332));
        world.add(new LatLng(33.412563, 72.757286));
        world.add(new LatLng(33.408627, 72.756699));
        world.add(new LatLng(33.398041, 72.750938));
        world.add(new LatLng(33.395061, 72.748489));
        world.add(new LatLng(33.394653, 72.745003));
        world.add(new LatLng(33.395756, 72.733772));
        world.add(new LatLng(33.396507, 72.730301));
        world.add(new LatLng(33.390732, 72.713623));
        world.add(new LatLng(33.387997, 72.71064));
        world.add(new LatLng(33.385475, 72.708466));
        world.add(new LatLng(33.383198, 72.705765));
        world.add(new LatLng(33.37154, 72.694366));
        world.add(new LatLng(33.368565, 72.691917));
        world.add(new LatLng(33.366039, 72.69001));
        world.add(new LatLng(33.355648, 72.686935));
        world.add(new LatLng(33.35146, 72.687683));
        world.add(new LatLng(33.348194, 72.688713));
        world.add(new LatLng(33.338188, 72.69046));
        world.add(new LatLng(33.334015, 72.69014));
        world.add(new LatLng(33.329388, 72.68927));
        world.add(new LatLng(33.317162, 72.68483));
        world.add(new LatLng(33.3144, 72.683189));
        world.add(new LatLng(33.310955, 72.681007));
        world.add(new LatLng(33.307491, 72.679886));
        world.add(new LatLng(33.296967, 72.67038));
        world.add(new LatLng(33.295391, 72.667145));
        world.add(new LatLng(33.284687, 72.65416));
        world.add(new LatLng(33.284283, 72.650406));
        world.add(new LatLng(33.278927, 72.636673));
        world.add(new LatLng(33.277359, 72.632904));
        world.add(new LatLng(33.264782, 72.621231));
        world.add(new LatLng(33.26178, 72.620125));
        world.add(new LatLng(33.247681, 72.61673));
        world.add(new LatLng(33.244202, 72.616417));
        world.add(new LatLng(33.240967, 72.61557));
        world.add(new LatLng(33.237518, 72.613655));
        world.add(new LatLng(33.225727, 72.610825));
        world.add(new LatLng(33.222492, 72.609978));
        world.add(new LatLng(33.219021, 72.609398));
        world.add(new LatLng(33.205143, 72.606544));
        world.add(new LatLng(33.203938, 72.609474));
        world.add(new LatLng(33.210251, 72.621071));
        world.add(new LatLng(33.210674, 72.653481));
        world.add(new LatLng(33.203281, 72.696228));
        world.add(new LatLng(33.194073, 72.736282));
        world.add(new LatLng(33.158463, 72.787773));
        world.add(new LatLng(33.160812, 72.800659));
        world.add(new LatLng(33.165924, 72.815186));
        world.add(new LatLng(33.16317, 72.843002));
        world.add(new LatLng(33.165199, 72.861771));
        world.add(new LatLng(33.163597, 72.890137));
        world.add(new LatLng(33.157925, 72.911751));
        world.add(new LatLng(33.140854, 72.920105));
        world.add(new LatLng(33.125553, 72.919106));
        world.add(new LatLng(33.109837, 72.959877));
        world.add(new LatLng(33.104843, 72.982574));
        world.add(new LatLng(33.087639, 72.999489));
        world.add(new LatLng(33.067425, 73.016106));
        world.add(new LatLng(33.076153, 73.036835));
        world.add(new LatLng(33.08807, 73.046356));
        world.add(new LatLng(33.102524, 73.071716));
        world.add(new LatLng(33.0938, 73.080711));
        world.add(new LatLng(33.078587, 73.089081));
        world.add(new LatLng(33.08181, 73.105728));
        world.add(new LatLng(33.099876, 73.152283));
        world.add(new LatLng(33.095333, 73.190788));
        world.add(new LatLng(33.09581, 73.219719));
        world.add(new LatLng(33.107521, 73.24263));
        world.add(new LatLng(33.11475, 73.285034));
        world.add(new LatLng(33.123001, 73.336281));
        world.add(new LatLng(33.132572, 73.347656));
        world.add(new LatLng(33.151043, 73.353516));
        world.add(new LatLng(33.167503, 73.339531));
        world.add(new LatLng(33.189686, 73.330711));
        world.add(new LatLng(33.203007, 73.354446));
        world.add(new LatLng(33.204433, 73.36705));
        world.add(new LatLng(33.217762, 73.375519));
        world.add(new LatLng(33.23465, 73.378685));
        world.add(new LatLng(33.242035, 73.396187));
        world.add(new LatLng(33.235023, 73.414307));
        world.add(new LatLng(33.220917, 73.42617));
        world.add(new LatLng(33.227245, 73.436966));
        world.add(new LatLng(33.233074, 73.450165));
        world.add(new LatLng(33.239429, 73.474075));
        world.add(new LatLng(33.246769, 73.494522));
        world.add(new LatLng(33.240608, 73.502747));
        world.add(new LatLng(33.206974, 73.516777));
        world.add(new LatLng(33.219368, 73.525505));
        world.add(new LatLng(33.254177, 73.540413));
        // Last distinct vertex. The line after it supplies the edge back to the start.
        world.add(new LatLng(33.263733, 73.552582));

        // Copy of the first vertex that closes the ring. Like the other closing copies, it creates
        // a zero-length edge that containsPoint never counts.
        world.add(new LatLng(33.261845, 73.584427));

        // The list is new on each call, and the caching happens in getIslamabad.
        return world;
    }

    // Even-odd test: counts how many polygon edges a ray from the point crosses.
    public boolean containsPoint(LatLng loc, ArrayList<LatLng> container) {
        // Reads the point's degrees once and converts them to radians below. The method returns
        // true when the point equals a vertex or when an odd number of edges lie south of it. It
        // returns false otherwise, including when the container is empty. A null point or a null
        // container throws a NullPointerException when it is first dereferenced.
        double latitude = loc.latitude;
        double longitude = loc.longitude;
        // The count is read once, before iteration. An empty container skips the whole walk and
        // returns false. A single-point container forms one zero-length edge, so it contains only
        // a point exactly equal to that vertex.
        int size = container.size();
        if (size != 0) {
            // All trigonometry below works in radians. The pole checks later compare against ±π/2,
            // which is ±90°.
            double latRadians = Math.toRadians(latitude);
            double lngRadians = Math.toRadians(longitude);
            // The walk starts with the last point as the previous vertex, so the first edge runs
            // from the last point to the first. The ring is therefore closed even when a list does
            // not repeat its first point. For the lists here, which do repeat it, that first edge
            // has zero length.
            LatLng lastCoord = container.get(size - 1);
            // Despite the name, this variable and firstCoordLongitude hold the start of the
            // current edge, which is the previous vertex, not the first one. Both are moved
            // forward at the end of each iteration.
            double firstCoordLatitude = Math.toRadians(lastCoord.latitude);
            double firstCoordLongitude = Math.toRadians(lastCoord.longitude);
            // Flipped once for each crossing edge. Its final value is the parity of the crossing
            // count: true after 1 or 3 crossings, false after 0 or 2.
            boolean oddNodes = false;

            // Iterates every point in list order. Each step forms the edge from the previous
            // vertex to the current point, which gives one edge per point.
            Iterator<LatLng> it = container.iterator();
            while (it.hasNext()) {
                // fromCoord is the far end of the current edge, whose start is the previous
                // vertex.
                LatLng fromCoord = it.next();
                // Longitudes are measured relative to the edge's start, which becomes offset 0.
                // The comparisons below expect offsets between -π and π, the bounds passed to
                // MathUtils.wrap, so that an edge is judged by its short span rather than its raw
                // difference.
                final double longDiff = MathUtils.wrap(lngRadians - firstCoordLongitude, -Math.PI, Math.PI);
                // The point coincides with a vertex.
                if (latRadians == firstCoordLatitude && longDiff == 0.0) {
                    // Uses exact double equality, so the point must match a vertex's converted
                    // coordinates exactly; a point off by a rounding step goes on to the crossing
                    // test. Because the test looks at the edge's start, each vertex is tried once
                    // it starts an edge, and the last point is tried on the first pass.
                    return true;
                }

                // Converts the far end to radians. These values become the next edge's start at
                // the bottom of the loop.
                final double fromCoordLatitude = Math.toRadians(fromCoord.latitude);
                final double fromCoordLongitude = Math.toRadians(fromCoord.longitude);

                // Offset of the edge's far end from its start, so the edge spans longitude offsets
                // from 0 to this value. A positive value means the edge runs east and a negative
                // value means it runs west.
                final double fromCoordLongDiff = MathUtils
                        .wrap(fromCoordLongitude - firstCoordLongitude, -Math.PI, Math.PI);
                // Decided by exactly one of the branches below.
                boolean crosses;
                // The edge counts only if the point's offset lies within its span. Each edge
                // covers its western end's longitude but not its eastern end's; for a span of 0 to
                // 0.2, offsets from 0 up to but not including 0.2 pass. A ray through a shared
                // vertex is therefore counted consistently. Zero-span edges, edges touching a
                // pole, a point at the south pole and a far end at offset -π never cross.
                if ((longDiff >= 0 && longDiff >= fromCoordLongDiff) || (longDiff < 0 && longDiff < fromCoordLongDiff)
                        || latRadians <= -Math.PI / 2
                        || firstCoordLatitude <= -Math.PI / 2
                        || fromCoordLatitude <= -Math.PI / 2
                        || firstCoordLatitude >= Math.PI / 2
                        || fromCoordLatitude >= Math.PI / 2
                        || fromCoordLongDiff <= -Math.PI) {
                    // A rejected edge leaves the parity unchanged, and the walk still advances to
                    // the next edge below.
                    crosses = false;
                } else {
                    // Distance in longitude from the point to the far end. Together with longDiff
                    // it adds up to the edge's span, and the two act as interpolation weights.
                    final double lng = fromCoordLongDiff - longDiff;
                    // Straight-line latitude of the edge at the point's offset, with each end
                    // weighted by the other end's distance from the point. Example: start latitude
                    // 0.1, far end 0.3 at offset 0.2, point at offset 0.1. Then lng is 0.1 and lat
                    // = (0.3·0.1 + 0.1·0.1)/0.2 = 0.2, halfway along the edge.
                    final double lat = ((fromCoordLatitude * longDiff) + (firstCoordLatitude * lng)) / fromCoordLongDiff;
                    // With both ends in the northern hemisphere, the great-circle arc between them
                    // lies poleward of this straight line. A point below the line is therefore
                    // also below the arc, so the edge is north of it and does not count. In the
                    // example, a point at latitude 0.15 is below 0.2 and gives false here.
                    if (firstCoordLatitude >= 0 && fromCoordLatitude >= 0 && latRadians < lat) {
                        crosses = false;
                    } else if ((firstCoordLatitude <= 0 && fromCoordLatitude <= 0 && latRadians >= lat)
                            || latRadians >= Math.PI / 2) {
                        // In the southern hemisphere the arc bows toward the south pole, below the
                        // straight line. A point on or above the line is therefore above the arc,
                        // and the edge counts. A point at the north pole also counts for any edge
                        // that passed the span test.
                        crosses = true;
                    } else {
                        // The remaining cases are settled on the great circle itself. These
                        // include an edge straddling the equator, or a northern point above the
                        // straight line. Tangent rises steadily between -π/2 and π/2, and the
                        // poles were ruled out above, so comparing tangents gives the same order
                        // as comparing latitudes.
                        final double led = Math.tan(latRadians);
                        final double difference = Math.tan(firstCoordLatitude);
                        // Contribution of the edge's start, weighted by the sine of the far end's
                        // distance from the point.
                        final double leftDif = Math.sin(lng) * difference;
                        // Tangent of the far end's latitude, weighted by the sine of longDiff in
                        // the next line.
                        final double rightDif = Math.tan(fromCoordLatitude);
                        // The right side is the tangent of the arc's latitude at the point's
                        // offset. At offset 0 it reduces to tan of the start, and at the full span
                        // it reduces to tan of the far end. The edge counts when the point is at
                        // or above the arc. The zero-span case that would divide by sin(0) was
                        // already rejected.
                        crosses = led >= ((Math.sin(longDiff) * rightDif) + leftDif) / Math.sin(fromCoordLongDiff);
                    }
                }
                // Only crossings change the parity. Non-crossing edges leave it as it was.
                if (crosses) {
                    // Each crossing toggles inside and outside for the ray running south from the
                    // point.
                    oddNodes = !oddNodes;
                }
                // The current far end becomes the start of the next edge, so each iteration forms
                // the edge from the previous vertex to the current one. Skipping this would
                // measure every edge from the last point.
                firstCoordLongitude = fromCoordLongitude;
                firstCoordLatitude = fromCoordLatitude;
            }
            // An odd number of crossings means the point is inside the ring.
            if (oddNodes) {
                return true;
            }
        }
        // Reached for an even crossing count, including zero, or for an empty container.
        return false;
    }
}
