/*
 * Stand-in for the app's backend (see BackendServer): the state of users, sessions, rides and
 * wallets, and the work of every methodName that the app calls, built from what it is sent and
 * what it stored. The driver side is not rebuilt: a ride moves on only when the start or a test
 * calls one of the driver methods below, which then hand the app the push data message it expects.
 * PINs go to the device as an SMS (the SMS Retriever broadcast), pushes as an FCM data message.
 */
package backend;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class RiderBackend {
    static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /** How long an ID token stays valid before the app is told to refresh it (code 113). */
    static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;
    static final long PIN_LIFETIME_MS = 5 * 60 * 1000L;
    static final long SMS_DELAY_MS = 2000L;
    static final int PAGE_SIZE = 10;

    private final JsonObject data;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private Context device;
    private long nextId = 1;

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByUid = new HashMap<>();
    private final Map<String, Pin> phonePins = new HashMap<>();
    private final Map<String, Pin> emailPins = new HashMap<>();
    private final Map<String, String> mailbox = new HashMap<>();
    private final Map<String, SimSim> simSims = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Ride> rides = new ArrayList<>();
    /** While true, the class list's replies wait (holdClassList). */
    private boolean classListHeld;
    /** The class list's replies waiting on the hold now. */
    private int repliesHeld;

    RiderBackend(Context device, String baseUrl) {
        this.device = device;
        this.baseUrl = baseUrl;
        this.data = JsonParser.parseReader(new InputStreamReader(
                RiderBackend.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    synchronized void setDevice(Context context) {
        device = context;
    }

    // ---------------------------------------------------------------- the driver side and tests

    /** The ride's nearest driver of its class accepts it and heads to the pickup (event 2). */
    public synchronized void acceptRide(String rideId) {
        Ride ride = ride(rideId);
        for (JsonElement d : data.getAsJsonArray("drivers")) {
            for (JsonElement c : d.getAsJsonObject().getAsJsonArray("classes")) {
                if (c.getAsString().equals(ride.vehicleClass.get("_id").getAsString())) ride.driver = d.getAsJsonObject();
            }
        }
        if (ride.driver == null) ride.driver = data.getAsJsonArray("drivers").get(0).getAsJsonObject();
        // The driver starts about a kilometre north-east of the pickup.
        ride.driverLat = ride.pickupLat + 0.006;
        ride.driverLng = ride.pickupLng + 0.006;
        ride.status = "Arriving";
        push(ride.user, 2, rideEvent(ride));
    }

    /** The driver has moved towards the pickup: live status "Arriving" (event 15). */
    public synchronized void driverMoved(String rideId, double lat, double lng) {
        Ride ride = ride(rideId);
        ride.driverLat = lat;
        ride.driverLng = lng;
        JsonObject status = new JsonObject();
        status.add("estimateArrivalAtPickup", estimate(lat, lng, ride.pickupLat, ride.pickupLng));
        status.addProperty("rideCurrentStatus", ride.status);
        status.add("locationPoint", point(lat, lng, null, null));
        push(ride.user, 15, status);
    }

    /** The driver covers half of the way left to the pickup (event 15). */
    public synchronized void driverMovedHalfway(String rideId) {
        Ride ride = ride(rideId);
        driverMoved(rideId, (ride.driverLat + ride.pickupLat) / 2, (ride.driverLng + ride.pickupLng) / 2);
    }

    /** The driver is at the pickup (event 10). */
    public synchronized void driverArrived(String rideId) {
        Ride ride = ride(rideId);
        ride.driverLat = ride.pickupLat;
        ride.driverLng = ride.pickupLng;
        ride.status = "Arrived";
        push(ride.user, 10, rideEvent(ride));
    }

    /** The trip starts (event 11). */
    public synchronized void startRide(String rideId) {
        Ride ride = ride(rideId);
        ride.status = "Start";
        ride.startedAt = System.currentTimeMillis();
        push(ride.user, 11, rideEvent(ride));
    }

    /**
     * The trip ends at the destination (or where the driver is): the fare is worked out from the
     * route, paid from the wallet as far as the balance goes and the rest in cash (event 13).
     */
    public synchronized void completeRide(String rideId) {
        Ride ride = ride(rideId);
        double endLat = ride.hasDestination ? ride.destinationLat : ride.driverLat;
        double endLng = ride.hasDestination ? ride.destinationLng : ride.driverLng;
        Geo.Route route = Geo.route(ride.pickupLat, ride.pickupLng, endLat, endLng);
        ride.path = route.points;
        ride.actualKm = Math.round(route.meters / 100.0) / 10.0;
        ride.actualMin = Math.max(1, Math.round(route.seconds / 60.0));
        double total = fare(ride.vehicleClass, ride.actualKm, ride.actualMin);
        double fromWallet = Math.min(total, Math.max(0, ride.user.balance));
        if (fromWallet > 0) {
            ride.user.balance -= fromWallet;
            JsonObject w = new JsonObject();
            w.add("withdrawalMethod", data.getAsJsonObject("withdrawalMethod").deepCopy());
            w.add("currency", data.getAsJsonObject("currency").deepCopy());
            w.addProperty("account", ride.user.phone);
            w.addProperty("ride", ride.id);
            w.addProperty("reason", "Ride fare");
            w.addProperty("amount", (int) Math.round(fromWallet));
            w.addProperty("fee", 0);
            w.addProperty("category", "ride");
            w.addProperty("status", "completed");
            stamp(w);
            ride.user.withdrawals.add(0, w);
        }
        ride.total = total;
        ride.paidFromWallet = fromWallet;
        ride.status = "End";
        ride.endedAt = System.currentTimeMillis();
        push(ride.user, 13, rideEvent(ride));
    }

    /** No driver took the ride (event 4). */
    public synchronized void noDriver(String rideId) {
        Ride ride = ride(rideId);
        ride.status = "Cancel";
        ride.cancelledBy = "NoDriver";
        push(ride.user, 4, rideEvent(ride));
    }

    /** The driver cancels an accepted ride (event 8). */
    public synchronized void driverCancels(String rideId) {
        Ride ride = ride(rideId);
        ride.status = "Cancel";
        ride.cancelledBy = "CancelDriver";
        push(ride.user, 8, rideEvent(ride));
    }

    /** An agent cancels the ride (event 16). */
    public synchronized void agentCancels(String rideId) {
        Ride ride = ride(rideId);
        ride.status = "Cancel";
        ride.cancelledBy = "Agent";
        push(ride.user, 16, rideEvent(ride));
    }

    /** A rider who signed up before (the start and tests begin from one): signing in goes home. */
    public synchronized void register(String phone, String firstName, String lastName, String gender) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(hex(12), phone);
            usersByPhone.put(phone, user);
            usersByUid.put(user.uid, user);
        }
        user.firstName = firstName;
        user.lastName = lastName;
        user.gender = gender;
    }

    public synchronized void setBlocked(String phone, boolean blocked) {
        user(phone).blocked = blocked;
    }

    /** Suspends the user for cancellations for the given number of seconds (0 lifts it). */
    public synchronized void setSuspended(String phone, long seconds) {
        User user = user(phone);
        user.suspendedFrom = System.currentTimeMillis() / 1000 * 1000; // whole seconds, as SuspendActivity counts them
        user.suspendedUntil = user.suspendedFrom + seconds * 1000;
    }

    /** The user signs in on another device: the sessions of this one end (code 15). */
    public synchronized void signInElsewhere(String phone) {
        User user = user(phone);
        user.setCustomToken(user.uid + "." + hex(16));
    }

    /** The stored profile as the backend sends it (firstName, lastName, dob, gender, ...). */
    public synchronized JsonObject profile(String phone) {
        return user(phone).json(baseUrl);
    }

    /** Locks the user's profile (isProfileLock), as the backend's admins do: the app allows no edits. */
    public synchronized void setProfileLocked(String phone, boolean locked) {
        user(phone).profileLocked = locked;
    }

    /** A rider who signed up with the user's referral link: one more row of user.referral.list. */
    public synchronized void addReferral(String phone, String name) {
        JsonObject referral = new JsonObject();
        referral.addProperty("_id", hex(12));
        referral.addProperty("name", name);
        referral.addProperty("createdAt", now());
        user(phone).referrals.add(referral);
    }

    /** Lets every ID token that the user holds run out, as an hour passing would. */
    public synchronized void expireTokens(String phone) {
        user(phone).tokensValidAfter = System.currentTimeMillis() + 1;
    }

    /** The last mail sent to the address (the e-mail PIN): the user reads it in the mail app. */
    public synchronized String lastMail(String email) {
        return mailbox.get(email.toLowerCase(Locale.ROOT));
    }

    /** Each address's last mail, as the start prints them. */
    public synchronized Map<String, String> mails() {
        return new HashMap<>(mailbox);
    }

    /** The rider's newest ride, or null. */
    public synchronized String latestRideId(String phone) {
        User user = user(phone);
        for (int i = rides.size() - 1; i >= 0; i--) {
            if (rides.get(i).user == user) return rides.get(i).id;
        }
        return null;
    }

    /** The newest ride of any rider (the start has one rider), or null. */
    public synchronized String latestRideId() {
        return rides.isEmpty() ? null : rides.get(rides.size() - 1).id;
    }

    public synchronized double balance(String phone) {
        return user(phone).balance;
    }

    public synchronized String rideStatus(String rideId) {
        return ride(rideId).status;
    }

    /** The push token that the app last registered for the user (user.fcm.add). */
    public synchronized String fcmToken(String phone) {
        return user(phone).fcmToken;
    }

    /** The class and the pickup that the ride was booked with, e.g. "vc-bike Liberty Market". */
    public synchronized String rideBooking(String rideId) {
        Ride ride = ride(rideId);
        return ride.vehicleClass.get("_id").getAsString() + " " + ride.pickupName;
    }

    public synchronized Integer rideRating(String rideId) {
        return ride(rideId).rating;
    }

    public synchronized String rideDispute(String rideId) {
        return ride(rideId).dispute;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- place search

    synchronized Reply search(boolean reverse, Map<String, String> query, String authorization) {
        User user = authenticate(authorization);
        if (user == null) return Reply.unauthorized();
        JsonArray found = new JsonArray();
        if (reverse) {
            JsonObject nearest = nearestPlace(Double.parseDouble(query.getOrDefault("lat", "0")),
                    Double.parseDouble(query.getOrDefault("lng", "0")));
            if (nearest != null) found.add(place(nearest));
        } else {
            String name = query.getOrDefault("name", "").trim().toLowerCase(Locale.ROOT);
            String city = query.getOrDefault("city", "LHR");
            for (JsonElement e : data.getAsJsonArray("places")) {
                JsonObject p = e.getAsJsonObject();
                String text = (p.get("name").getAsString() + " " + p.get("compound_address_parents").getAsString())
                        .toLowerCase(Locale.ROOT);
                if (cityMatches(p.get("city").getAsString(), city) && !name.isEmpty() && text.contains(name)) {
                    found.add(place(p));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", found);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("precision", reverse ? "nearest" : "name");
        body.add("metadata", metadata);
        return new Reply(200, body);
    }

    /** The place nearest the point within 5 km, or null; the device's geocoder (the host) asks too. */
    public synchronized JsonObject nearestPlace(double lat, double lng) {
        JsonObject nearest = null;
        double best = 5000;
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = Geo.meters(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }

    /** The name of the city with that code ("LHR": "Lahore"). */
    public String cityName(String code) {
        return data.getAsJsonObject("cities").get(code).getAsString();
    }

    /** The app asks by city name ("Lahore", or "Islamabad,Rawalpindi" for the twin cities) or by code ("LHR"). */
    private boolean cityMatches(String code, String asked) {
        JsonObject cities = data.getAsJsonObject("cities");
        for (String one : asked.split(",")) {
            String c = one.trim();
            if (c.equalsIgnoreCase(code) || (cities.has(code) && cities.get(code).getAsString().equalsIgnoreCase(c))) return true;
        }
        return false;
    }

    private static JsonObject place(JsonObject p) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"name", "compound_address_parents", "parent2", "lat", "lng"}) {
            out.add(key, p.get(key));
        }
        return out;
    }

    // ---------------------------------------------------------------- the RPC calls

    synchronized Reply call(JsonObject request, Map<String, byte[]> upload, String authorization) {
        String method = text(request, "methodName");
        if (method == null) return Reply.error(1, "methodName is required");
        try {
            if (method.equals("auth.loginOrRegister.pin.send")) return sendLoginPin(request);
            if (method.equals("auth.loginOrRegister")) return login(request);
            // The block screen asks for the support contact whether or not a session is left.
            if (method.equals("auth.support")) return Reply.ok(helpConfig());
            User user = authenticate(authorization);
            if (user == null) return Reply.unauthorized();
            Reply refused = accountState(user, authorization, method);
            if (refused != null) return refused;
            switch (method) {
                case "user.profile.update": return updateProfile(user, request);
                case "user.file.profile.upload": return uploadPicture(user, request, upload);
                case "user.email.pin.send": return sendEmailPin(user, request);
                case "user.email.pin.verify": return verifyEmail(user, request);
                case "user.fcm.add":
                    user.fcmToken = require(request, "token");
                    return Reply.ok(JsonNull.INSTANCE);
                case "user.support": return Reply.ok(helpConfig());
                case "rider.balance":
                case "user.account.balance": return Reply.ok(wallet(user));
                case "user.account.deposit.list": return Reply.ok(page(user.deposits, request));
                case "user.account.withdrawal.list": return Reply.ok(page(user.withdrawals, request));
                case "user.account.deposit.method.list": {
                    JsonObject methods = new JsonObject();
                    methods.add("depositMethods", data.getAsJsonArray("depositMethods").deepCopy());
                    return Reply.ok(methods);
                }
                case "user.account.deposit.method.simsim.send": return sendSimSim(user);
                case "user.account.deposit.method.simsim.verify": return verifySimSim(user, request);
                case "user.account.deposit.method.finja.fetch": return finja(user);
                case "rider.ride.class.list": return vehicleClasses(request);
                case "rider.ride.request": return requestRide(user, request);
                case "rider.ride.inride.dcancel": return cancelWhileSearching(user, request);
                case "rider.ride.inride.cancelHtml": return cancelPolicy(user);
                case "rider.ride.inride.cancel": return cancelRide(user, request);
                case "rider.ride.rating": return rate(user, request);
                case "rider.ride.dispute": return dispute(user, request);
                case "rider.ride.locations": return locations(user, request);
                case "rider.ride.history": return history(user, request);
                case "rider.pendings": return pendings(user);
                case "user.map.route": return route(request);
                case "user.referral.list": return Reply.ok(page(user.referrals, request));
                default: return Reply.error(2, "Unknown methodName " + method);
            }
        } catch (Refusal r) {
            return Reply.error(r.code, r.getMessage());
        }
    }

    private Reply sendLoginPin(JsonObject request) {
        String number = require(request, "number");
        // A new request (the app's resend) replaces the PIN sent before.
        Pin pin = new Pin(pin());
        phonePins.put(number, pin);
        sms("<#> Your rider PIN is " + pin.value + ". Do not share it with anyone.");
        return Reply.ok(JsonNull.INSTANCE);
    }

    private Reply login(JsonObject request) {
        String number = require(request, "number");
        String given = require(request, "pin");
        Pin pin = phonePins.get(number);
        if (pin == null || pin.expiresAt < System.currentTimeMillis() || !pin.value.equals(given)) {
            return Reply.error(5, "Invalid PIN");
        }
        phonePins.remove(number);
        User user = usersByPhone.get(number);
        if (user == null) {
            user = new User(hex(12), number);
            user.telco = text(request, "telco");
            user.phoneCode = request.has("code") ? request.get("code").getAsInt() : 92;
            usersByPhone.put(number, user);
            usersByUid.put(user.uid, user);
        }
        if (user.blocked) return Reply.error(27, "User is Blocked");
        // A new sign-in ends the sessions of every other device.
        user.setCustomToken(user.uid + "." + hex(16));
        JsonObject session = new JsonObject();
        session.addProperty("customToken", user.customToken);
        session.add("user", user.json(baseUrl));
        return Reply.ok(session);
    }

    private Reply updateProfile(User user, JsonObject request) {
        user.firstName = require(request, "firstName");
        user.lastName = require(request, "lastName");
        String dob = text(request, "dob"); // a rider who gave no birth date at sign-up sends none
        if (dob != null && !dob.isEmpty()) user.dob = dob;
        user.gender = require(request, "gender");
        user.updatedAt = now();
        JsonObject out = new JsonObject();
        out.add("user", user.json(baseUrl));
        return Reply.ok(out);
    }

    private Reply uploadPicture(User user, JsonObject request, Map<String, byte[]> upload) {
        byte[] file = upload.get("file");
        if (file == null || file.length == 0) return Reply.error(1, "file is required");
        String name = user.uid + "-" + hex(4) + ".jpg";
        files.put(name, file);
        user.picture = name;
        JsonObject out = new JsonObject();
        out.addProperty("picURL", baseUrl + "files/" + name);
        return Reply.ok(out);
    }

    private Reply sendEmailPin(User user, JsonObject request) {
        String email = require(request, "email").trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(1, "validation error");
        Pin pin = new Pin(pin());
        pin.owner = user;
        emailPins.put(email, pin);
        mailbox.put(email, "Your e-mail verification PIN is " + pin.value);
        return Reply.ok(JsonNull.INSTANCE);
    }

    private Reply verifyEmail(User user, JsonObject request) {
        String email = require(request, "email").trim().toLowerCase(Locale.ROOT);
        Pin pin = emailPins.get(email);
        if (pin == null || pin.owner != user || pin.expiresAt < System.currentTimeMillis()
                || !pin.value.equals(require(request, "pin"))) {
            return Reply.error(5, "Invalid PIN");
        }
        emailPins.remove(email);
        user.email = email;
        user.emailVerified = true;
        user.updatedAt = now();
        JsonObject out = new JsonObject();
        out.add("user", user.json(baseUrl));
        return Reply.ok(out);
    }

    private JsonObject helpConfig() {
        JsonObject support = data.getAsJsonObject("support");
        JsonObject out = new JsonObject();
        out.add("riderHelpContact", support.get("riderHelpContact"));
        out.add("driverHelpContact", support.get("driverHelpContact"));
        out.add("riderFaq", support.get("riderFaq").deepCopy());
        out.add("driverFaq", support.get("driverFaq").deepCopy());
        return out;
    }

    private JsonObject wallet(User user) {
        JsonObject out = new JsonObject();
        out.addProperty("balance", user.balance);
        out.addProperty("currency", data.getAsJsonObject("currency").get("name").getAsString());
        out.addProperty("locked", 0.0);
        out.add("withdrawals", page(user.withdrawals, null));
        out.add("deposits", page(user.deposits, null));
        out.addProperty("key", "1234556789cabdsjk5678");
        return out;
    }

    private Reply sendSimSim(User user) {
        SimSim simSim = new SimSim(hex(10), pin(), user);
        simSims.put(simSim.token, simSim);
        sms("<#> Your SimSim PIN is " + simSim.pin + ". Do not share it with anyone.");
        JsonObject out = new JsonObject();
        out.addProperty("fnToken", simSim.token);
        return Reply.ok(out);
    }

    private Reply verifySimSim(User user, JsonObject request) {
        SimSim simSim = simSims.get(require(request, "fnToken"));
        int amount = (int) number(request, "amount");
        if (simSim == null || simSim.user != user || simSim.used) return Reply.error(5, "Invalid token");
        if (!String.valueOf((long) number(request, "pin")).equals(simSim.pin.replaceFirst("^0+(?=.)", ""))) {
            return Reply.error(5, "Invalid PIN");
        }
        if (amount <= 0) return Reply.error(1, "amount is required");
        simSim.used = true;
        deposit(user, amount);
        JsonObject out = new JsonObject();
        out.addProperty("fnToken", simSim.token);
        return Reply.ok(out);
    }

    /** A SimSim top-up booked to the rider's wallet, as a verified one is (tests: a long deposit history). */
    public synchronized void topUp(String phone, int amount) {
        deposit(user(phone), amount);
    }

    private void deposit(User user, int amount) {
        user.balance += amount;
        JsonObject deposit = new JsonObject();
        deposit.add("depositMethod", method("dm-simsim"));
        deposit.add("currency", data.getAsJsonObject("currency").deepCopy());
        deposit.addProperty("account", user.phone);
        deposit.addProperty("user", user.uid);
        deposit.addProperty("amount", (double) amount);
        deposit.addProperty("fee", 0.0);
        deposit.addProperty("category", "topUp");
        deposit.addProperty("status", "completed");
        stamp(deposit);
        user.deposits.add(0, deposit);
    }

    private Reply finja(User user) {
        JsonObject out = new JsonObject();
        // One consumer number per user: the app's top-ups through Finja are paid against it.
        out.addProperty("consumer_number", "0092" + user.phone.replaceAll("\\D", ""));
        out.addProperty("title", "Wallet top-up for " + (user.firstName.isEmpty() ? user.phone : user.firstName));
        return Reply.ok(out);
    }

    /** Holds the class list's replies until released, as a slow network does (tests: a tap before the classes come). */
    public synchronized void holdClassList(boolean held) {
        classListHeld = held;
        notifyAll();
    }

    /** The replies held back now (holdClassList): their calls stay out on purpose. */
    public synchronized int repliesHeld() {
        return repliesHeld;
    }

    private Reply vehicleClasses(JsonObject request) {
        while (classListHeld) {
            repliesHeld++;
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            } finally {
                repliesHeld--;
            }
        }
        JsonObject pickup = object(request, "pickUpPoint");
        JsonObject destination = request.has("destinationPoint") ? object(request, "destinationPoint") : null;
        double pLat = number(pickup, "lat");
        double pLng = number(pickup, "lng");
        Geo.Route trip = destination == null ? null
                : Geo.route(pLat, pLng, number(destination, "lat"), number(destination, "lng"));
        JsonArray classes = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("vehicleClasses")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("estimateArrivalTimeSec", String.valueOf(c.get("pickupEtaSec").getAsInt()));
            double km = trip == null ? 0 : trip.meters / 1000.0;
            double min = trip == null ? 0 : trip.seconds / 60.0;
            c.addProperty("estimateFareTotal", String.valueOf(Math.round(fare(c, km, min))));
            c.remove("pickupEtaSec");
            c.remove("minimum");
            classes.add(c);
        }
        JsonObject out = new JsonObject();
        out.add("vehicleClasses", classes);
        return Reply.ok(out);
    }

    private Reply requestRide(User user, JsonObject request) {
        JsonObject vehicleClass = null;
        String classId = require(request, "vehicleClassId");
        for (JsonElement e : data.getAsJsonArray("vehicleClasses")) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(classId)) vehicleClass = e.getAsJsonObject();
        }
        if (vehicleClass == null) return Reply.error(1, "Unknown vehicle class");
        for (Ride r : rides) {
            if (r.user == user && r.isActive()) return Reply.error(9, "A ride is already in progress");
        }
        JsonObject pickup = object(request, "pickUpPoint");
        Ride ride = new Ride(objectId(), user, vehicleClass);
        ride.pickupLat = number(pickup, "lat");
        ride.pickupLng = number(pickup, "lng");
        ride.pickupName = text(pickup, "name");
        ride.pickupAddress = text(pickup, "address");
        JsonObject destination = request.has("destinationPoint") ? object(request, "destinationPoint") : null;
        if (destination != null && !text(destination, "lat", "").isEmpty()) {
            ride.hasDestination = true;
            ride.destinationLat = number(destination, "lat");
            ride.destinationLng = number(destination, "lng");
            ride.destinationName = text(destination, "name");
            ride.destinationAddress = text(destination, "address");
        }
        ride.promoName = text(request, "promoName");
        rides.add(ride);
        JsonObject out = new JsonObject();
        out.addProperty("rideId", ride.id);
        return Reply.ok(out);
    }

    private Reply cancelWhileSearching(User user, JsonObject request) {
        Ride ride = ownRide(user, request);
        if ("Cancel".equals(ride.status)) return Reply.error(75, "Ride already cancelled");
        if ("End".equals(ride.status)) return Reply.error(76, "Ride already completed");
        ride.status = "Cancel";
        ride.cancelledBy = "Rider";
        ride.cancelReason = text(request, "reason");
        return Reply.ok(JsonNull.INSTANCE);
    }

    private Reply cancelPolicy(User user) {
        JsonObject vehicleClass = null;
        for (Ride r : rides) {
            if (r.user == user && r.isActive()) vehicleClass = r.vehicleClass;
        }
        if (vehicleClass == null) vehicleClass = data.getAsJsonArray("vehicleClasses").get(0).getAsJsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("html", "<b>Cancellation fee</b><br>Cancelling after the driver has set off costs "
                + data.getAsJsonObject("currency").get("name").getAsString() + " "
                + vehicleClass.get("cancellationCharges").getAsInt() + " for " + vehicleClass.get("name").getAsString() + ".");
        return Reply.ok(out);
    }

    private Reply cancelRide(User user, JsonObject request) {
        Ride ride = ownRide(user, request);
        if (!ride.isActive()) return Reply.error(75, "Ride already cancelled");
        ride.status = "Cancel";
        ride.cancelledBy = "Rider";
        ride.cancelReason = text(request, "reason");
        return Reply.ok(JsonNull.INSTANCE);
    }

    private Reply rate(User user, JsonObject request) {
        Ride ride = ownRide(user, request);
        if (!"End".equals(ride.status)) return Reply.error(77, "Ride is not completed");
        int rate = (int) number(request, "rate");
        if (rate < 1 || rate > 5) return Reply.error(1, "rate must be 1 to 5");
        ride.rating = rate;
        ride.feedback = text(request, "feedback");
        return Reply.ok(JsonNull.INSTANCE);
    }

    private Reply dispute(User user, JsonObject request) {
        Ride ride = ownRide(user, request);
        ride.dispute = require(request, "title") + ": " + text(request, "text", "");
        return Reply.ok(JsonNull.INSTANCE);
    }

    private Reply locations(User user, JsonObject request) {
        Ride ride = ownRide(user, request);
        JsonArray list = new JsonArray();
        List<double[]> path = ride.path != null ? ride.path : new ArrayList<>();
        for (double[] p : path) list.add(point(p[0], p[1], null, null));
        JsonObject out = new JsonObject();
        out.add("locations", list);
        return Reply.ok(out);
    }

    private Reply history(User user, JsonObject request) {
        List<JsonObject> done = new ArrayList<>();
        for (int i = rides.size() - 1; i >= 0; i--) {
            Ride r = rides.get(i);
            if (r.user == user && !r.isActive()) done.add(r.json(this));
        }
        return Reply.ok(page(done, request));
    }

    private Reply pendings(User user) {
        JsonArray active = new JsonArray();
        JsonArray unrated = new JsonArray();
        for (Ride r : rides) {
            if (r.user != user) continue;
            if (r.isActive()) active.add(r.json(this));
            else if ("End".equals(r.status) && r.rating == null) unrated.add(r.json(this));
        }
        JsonObject out = new JsonObject();
        out.add("rides", active);
        out.add("reviews", unrated);
        return Reply.ok(out);
    }

    private Reply route(JsonObject request) {
        JsonObject origin = object(request, "origin");
        JsonObject destination = object(request, "destination");
        Geo.Route route = Geo.route(coordinate(origin, true), coordinate(origin, false),
                coordinate(destination, true), coordinate(destination, false));
        JsonArray coordinates = new JsonArray();
        for (double[] p : route.points) {
            JsonArray pair = new JsonArray();
            pair.add(p[1]);
            pair.add(p[0]);
            coordinates.add(pair);
        }
        JsonObject points = new JsonObject();
        points.addProperty("type", "LineString");
        points.add("coordinates", coordinates);
        JsonObject routeData = new JsonObject();
        routeData.add("points", points);
        routeData.add("distanceMatrix", matrix(route));
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "OK");
        body.add("data", routeData);
        return new Reply(200, body);
    }

    private static double coordinate(JsonObject point, boolean latitude) {
        String[] keys = latitude ? new String[]{"latitude", "lat"} : new String[]{"longitude", "lng"};
        for (String key : keys) {
            if (point.has(key) && !point.get(key).isJsonNull()) return number(point, key);
        }
        throw new Refusal(1, (latitude ? "latitude" : "longitude") + " is required");
    }

    // ---------------------------------------------------------------- sessions

    /** The user of a valid "Bearer idt.<uid>.<issuedAt>.<hash>" ID token, or null. */
    private User authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (parts.length != 4 || !parts[0].equals("idt")) return null;
        User user = usersByUid.get(parts[1]);
        if (user == null) return null;
        for (String customToken : user.issuedTokens) {
            if (sha256(customToken + "|" + parts[2]).equals(parts[3])) return user;
        }
        return null;
    }

    private Reply accountState(User user, String authorization, String method) {
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (user.customToken == null || !sha256(user.customToken + "|" + parts[2]).equals(parts[3])) {
            return Reply.error(15, "You have an active session on another device");
        }
        long issuedAt = Long.parseLong(parts[2]);
        long now = System.currentTimeMillis();
        if (now - issuedAt > TOKEN_LIFETIME_MS || issuedAt < user.tokensValidAfter) {
            return Reply.error(113, "Token expired");
        }
        if (user.blocked) return Reply.error(27, "User is Blocked");
        if (user.suspendedUntil > now && !method.equals("auth.support")) {
            JsonObject details = new JsonObject();
            details.addProperty("suspendedForCancelAT", String.valueOf(user.suspendedFrom)); // epoch ms, as SuspendActivity reads it
            details.addProperty("totalSeconds", (double) ((user.suspendedUntil - user.suspendedFrom) / 1000)); // the whole length
            return Reply.error(121, "Suspended for cancellations", details);
        }
        return null;
    }

    // ---------------------------------------------------------------- device side

    private void sms(String message) {
        Context context = device;
        if (context == null) return;
        // Unlike the SMS Retriever API, which passes the app only a message that carries the app's
        // 11-character hash, and only within five minutes after the app calls startSmsRetriever
        // (sending a TIMEOUT status otherwise), this broadcast goes out for each call here. The
        // text holds no hash, the app need not have started listening, and no timeout is ever
        // sent.
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        intent.setPackage(context.getPackageName());
        // An SMS reaches the phone a moment after it is sent.
        new Handler(Looper.getMainLooper()).postDelayed(() -> context.sendBroadcast(intent), SMS_DELAY_MS);
    }

    private void push(User user, int type, JsonElement payload) {
        Context context = device;
        if (context == null) return;
        JsonObject message = new JsonObject();
        message.addProperty("code", 200);
        message.addProperty("msg", "OK");
        message.addProperty("status", 200);
        message.addProperty("type", type);
        message.add("data", payload);
        Intent intent = new Intent(MESSAGING_EVENT);
        intent.setPackage(context.getPackageName());
        intent.putExtra("from", "rides");
        intent.putExtra("d", message.toString());
        new Handler(Looper.getMainLooper()).post(() -> context.startService(intent));
    }

    // ---------------------------------------------------------------- JSON building

    private JsonObject rideEvent(Ride ride) {
        JsonObject out = new JsonObject();
        out.add("ride", ride.json(this));
        return out;
    }

    JsonObject estimate(double fromLat, double fromLng, double toLat, double toLng) {
        JsonObject out = new JsonObject();
        out.add("estimateDistanceMatrix", matrix(Geo.route(fromLat, fromLng, toLat, toLng)));
        return out;
    }

    static JsonObject matrix(Geo.Route route) {
        JsonObject distance = new JsonObject();
        distance.addProperty("text", String.format(Locale.US, "%.1f km", route.meters / 1000.0));
        distance.addProperty("value", (int) Math.round(route.meters));
        JsonObject duration = new JsonObject();
        duration.addProperty("text", Math.max(1, Math.round(route.seconds / 60.0)) + " mins");
        duration.addProperty("value", (int) Math.round(route.seconds));
        JsonObject out = new JsonObject();
        out.add("distance", distance);
        out.add("duration", duration);
        out.addProperty("status", "OK");
        return out;
    }

    static JsonObject point(double lat, double lng, String name, String address) {
        JsonObject out = new JsonObject();
        out.addProperty("lat", lat);
        out.addProperty("lng", lng);
        if (name != null) out.addProperty("name", name);
        if (address != null) out.addProperty("address", address);
        return out;
    }

    private JsonObject page(List<JsonObject> items, JsonObject request) {
        int page = 1;
        if (request != null && request.has("page") && !request.get("page").isJsonNull()) {
            page = Math.max(1, (int) number(request, "page"));
        }
        int totalPages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray docs = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) docs.add(items.get(i));
        JsonObject out = new JsonObject();
        out.add("docs", docs);
        out.addProperty("totalDocs", items.size());
        out.addProperty("limit", PAGE_SIZE);
        out.addProperty("hasPrevPage", page > 1);
        out.addProperty("hasNextPage", page < totalPages);
        out.addProperty("page", page);
        out.addProperty("totalPages", totalPages);
        out.addProperty("pagingCounter", (page - 1) * PAGE_SIZE + 1);
        return out;
    }

    private JsonObject method(String id) {
        for (JsonElement e : data.getAsJsonArray("depositMethods")) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                stamp(m);
                return m;
            }
        }
        throw new IllegalStateException(id);
    }

    private void stamp(JsonObject o) {
        if (!o.has("_id")) o.addProperty("_id", objectId());
        o.addProperty("createdAt", now());
        o.addProperty("updatedAt", now());
    }

    static double fare(JsonObject vehicleClass, double km, double minutes) {
        double total = vehicleClass.get("baseFare").getAsDouble() + vehicleClass.get("perKm").getAsDouble() * km
                + vehicleClass.get("perMin").getAsDouble() * minutes;
        total = Math.max(total, vehicleClass.has("minimum") ? vehicleClass.get("minimum").getAsDouble() : 0);
        return money(total);
    }

    /** An amount as a server stores it: two decimals, without the noise of sums in doubles. */
    static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    JsonObject currency() {
        return data.getAsJsonObject("currency");
    }

    JsonObject support() {
        return data.getAsJsonObject("support");
    }

    // ---------------------------------------------------------------- helpers

    private User user(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) throw new IllegalArgumentException("no user with phone " + phone);
        return user;
    }

    private Ride ride(String rideId) {
        for (Ride r : rides) {
            if (r.id.equals(rideId)) return r;
        }
        throw new IllegalArgumentException("no ride " + rideId);
    }

    private Ride ownRide(User user, JsonObject request) {
        String rideId = require(request, "rideId");
        for (Ride r : rides) {
            if (r.id.equals(rideId) && r.user == user) return r;
        }
        throw new Refusal(74, "Ride not found");
    }

    private static JsonObject object(JsonObject request, String key) {
        JsonElement e = request.get(key);
        if (e == null || !e.isJsonObject()) throw new Refusal(1, key + " is required");
        return e.getAsJsonObject();
    }

    private static String require(JsonObject request, String key) {
        String value = text(request, key);
        if (value == null || value.trim().isEmpty()) throw new Refusal(1, key + " is required");
        return value;
    }

    private static String text(JsonObject request, String key) {
        JsonElement e = request.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(JsonObject request, String key, String fallback) {
        String value = text(request, key);
        return value == null ? fallback : value;
    }

    /** Numbers come as JSON numbers or as strings. */
    private static double number(JsonObject request, String key) {
        String value = require(request, key);
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Refusal(1, key + " must be a number");
        }
    }

    private String pin() {
        return String.format(Locale.US, "%06d", random.nextInt(1_000_000));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) out.append(String.format("%02x", x));
        return out.toString();
    }

    private String objectId() {
        return String.format(Locale.US, "%08x%016x", System.currentTimeMillis() / 1000, nextId++);
    }

    static String now() {
        return iso(System.currentTimeMillis());
    }

    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) out.append(String.format("%02x", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- state

    static final class Reply {
        final int http;
        final JsonObject body;

        Reply(int http, JsonObject body) {
            this.http = http;
            this.body = body;
        }

        static Reply ok(JsonElement data) {
            JsonObject body = new JsonObject();
            body.addProperty("code", 200);
            body.addProperty("msg", "OK");
            body.addProperty("status", 200);
            body.add("data", data);
            return new Reply(200, body);
        }

        static Reply error(int code, String message) {
            return error(code, message, JsonNull.INSTANCE);
        }

        /** The app's failure path: HTTP 422 with the error code in the body. */
        static Reply error(int code, String message, JsonElement data) {
            JsonObject body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("msg", message);
            body.addProperty("status", 422);
            body.add("data", data);
            return new Reply(422, body);
        }

        static Reply unauthorized() {
            return status(401, "Unauthorized, Invalid JWT");
        }

        static Reply status(int http, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("code", http);
            body.addProperty("msg", message);
            body.addProperty("status", http);
            return new Reply(http, body);
        }
    }

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Pin {
        final String value;
        final long expiresAt = System.currentTimeMillis() + PIN_LIFETIME_MS;
        User owner;

        Pin(String value) {
            this.value = value;
        }
    }

    private static final class SimSim {
        final String token;
        final String pin;
        final User user;
        boolean used;

        SimSim(String token, String pin, User user) {
            this.token = token;
            this.pin = pin;
            this.user = user;
        }
    }

    static final class User {
        final String uid;
        final String phone;
        final String createdAt = now();
        final List<String> issuedTokens = new ArrayList<>();
        final List<JsonObject> deposits = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> referrals = new ArrayList<>();
        String customToken;
        String telco;
        int phoneCode = 92;
        // A new rider's name and gender are empty, not missing: the app reads them as strings.
        String firstName = "";
        String lastName = "";
        String dob;
        String gender = "";
        String email;
        boolean emailVerified;
        String picture;
        String fcmToken;
        String updatedAt = now();
        double balance;
        boolean blocked;
        boolean profileLocked;
        long suspendedFrom;
        long suspendedUntil;
        long tokensValidAfter;

        User(String uid, String phone) {
            this.uid = uid;
            this.phone = phone;
        }

        void setCustomToken(String token) {
            customToken = token;
            issuedTokens.add(token);
        }

        JsonObject json(String baseUrl) {
            JsonObject out = new JsonObject();
            out.addProperty("id", uid);
            out.addProperty("uid", uid);
            out.addProperty("firstName", firstName);
            out.addProperty("lastName", lastName);
            out.addProperty("name", firstName == null ? null : (firstName + " " + (lastName == null ? "" : lastName)).trim());
            out.addProperty("picURL", picture == null ? null : baseUrl + "files/" + picture);
            out.addProperty("dob", dob);
            out.addProperty("gender", gender);
            out.addProperty("email", email);
            out.addProperty("isEmailVerified", emailVerified);
            out.addProperty("phoneNumber", phone);
            out.addProperty("phoneCode", phoneCode);
            out.addProperty("referralLink", baseUrl + "r/" + uid);
            out.addProperty("isRider", true);
            out.addProperty("isDriver", false);
            out.addProperty("isProfilePicUploaded", picture != null);
            out.addProperty("isProfileLock", profileLocked);
            out.addProperty("createdAt", createdAt);
            out.addProperty("updatedAt", updatedAt);
            return out;
        }
    }

    static final class Ride {
        final String id;
        final User user;
        final JsonObject vehicleClass;
        final String createdAt = now();
        String status = "Request";
        double pickupLat;
        double pickupLng;
        String pickupName;
        String pickupAddress;
        boolean hasDestination;
        double destinationLat;
        double destinationLng;
        String destinationName;
        String destinationAddress;
        String promoName;
        JsonObject driver;
        double driverLat;
        double driverLng;
        long startedAt;
        long endedAt;
        List<double[]> path;
        double actualKm;
        double actualMin;
        double total;
        double paidFromWallet;
        Integer rating;
        String feedback;
        String dispute;
        String cancelledBy;
        String cancelReason;

        Ride(String id, User user, JsonObject vehicleClass) {
            this.id = id;
            this.user = user;
            this.vehicleClass = vehicleClass;
        }

        boolean isActive() {
            return !"End".equals(status) && !"Cancel".equals(status);
        }

        JsonObject json(RiderBackend backend) {
            JsonObject out = new JsonObject();
            out.addProperty("_id", id);
            out.addProperty("createdAt", createdAt);
            out.addProperty("currentStatus", status);
            if (cancelledBy != null) out.addProperty("cancelledBy", cancelledBy);
            out.add("pickupPoint", point(pickupLat, pickupLng, pickupName, pickupAddress));
            if (hasDestination) {
                out.add("destinationPoint", point(destinationLat, destinationLng, destinationName, destinationAddress));
            }
            out.addProperty("vehicleClassName", vehicleClass.get("name").getAsString());
            out.addProperty("vehicleCategoryName", vehicleClass.get("categoryName").getAsString());
            out.addProperty("vehicleClassIconId", vehicleClass.get("iconId").getAsInt());
            out.addProperty("currency", backend.currency().get("name").getAsString());
            out.addProperty("companyPhone", backend.support().get("companyPhone").getAsString());
            if (driver != null) {
                for (String key : new String[]{"driverName", "directPhone", "driverRating", "vehicleLicensePlate",
                        "vehicleBrandName", "vehicleModelName", "vehicleColorName", "vehicleColorCode",
                        "vehicleSeatingCapacity", "vehicleId"}) {
                    out.add(key, driver.get(key));
                }
                out.add("driverPoint", point(driverLat, driverLng, null, null));
                out.add("estimateArrivalAtPickup", backend.estimate(driverLat, driverLng, pickupLat, pickupLng));
            }
            if ("End".equals(status)) {
                out.addProperty("actualKm", actualKm);
                out.addProperty("actualMin", actualMin);
                JsonObject fare = new JsonObject();
                fare.addProperty("_id", id + "f");
                fare.addProperty("currency", backend.currency().get("name").getAsString());
                fare.addProperty("currencyName", backend.currency().get("name").getAsString());
                fare.add("base", vehicleClass.get("baseFare"));
                fare.add("perKm", vehicleClass.get("perKm"));
                fare.add("perMin", vehicleClass.get("perMin"));
                fare.add("minimum", vehicleClass.get("minimum"));
                fare.addProperty("peakFactor", 1); // the stand-in has no surge pricing
                fare.addProperty("actual", total);
                fare.addProperty("total", total);
                fare.addProperty("due", money(total - paidFromWallet));
                fare.addProperty("riderBalance", String.valueOf(Math.round(paidFromWallet)));
                fare.addProperty("riderCash", String.valueOf(Math.round(total - paidFromWallet)));
                out.add("fare", fare);
                out.addProperty("collectCash", String.valueOf(Math.round(total - paidFromWallet)));
            }
            if (rating != null) out.addProperty("riderRating", rating.floatValue());
            out.addProperty("isDispute", dispute != null);
            return out;
        }
    }
}
