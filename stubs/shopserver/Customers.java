// Stand-in of the shop's server: customers and their tokens. OCAPI customers/auth (credentials with a
// Basic header, guest), customers (register), customers/password_reset, customers/auth/trustedsystem,
// customers/ext_profile, sessions, customers/{id}/baskets and product_lists (Baskets, ProductLists); the account manager's client-credentials token (/dwsso/oauth2/
// access_token); the shopper login (SLAS, /shopper/auth/v1/organizations/<org>/oauth2/...: authorize with a
// PKCE challenge, token for the code or a refresh token); Mobile-ResendVerifyEmail. Passwords are kept as
// salted PBKDF2 hashes; tokens are signed JWTs that expire after 30 minutes.
package shopserver;

import static shopserver.ShopServer.arr;
import static shopserver.ShopServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import shopserver.ShopServer.Fault;
import shopserver.ShopServer.Reply;
import shopserver.ShopServer.Req;

final class Customers {

    static final long TOKEN_LIFE_MS = 30 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    final Map<String, Customer> byId = new LinkedHashMap<>();
    final Baskets baskets;
    final ProductLists productLists;
    /** Access tokens (shop JWTs, shopper-login and account-manager tokens) and shopper-login refresh tokens. */
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    /** Shopper-login authorization codes: code -> {customer id, PKCE challenge}. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final byte[] signingKey = new byte[32];
    private int nextCustomerNo = 1001;

    static final class Customer {
        String id, no, email, firstName, lastName, phone, birthday, country, provider, externalId;
        String[] interests;
        boolean guest, addToEmailList, verified;
        byte[] salt, hash;
    }

    /** A token's customer (null for an account-manager token) and its expiry. */
    static final class Token {
        final String customerId;
        final long expires;

        Token(String customerId, long expires) {
            this.customerId = customerId;
            this.expires = expires;
        }
    }

    Customers(ShopServer server) {
        RANDOM.nextBytes(signingKey);
        server.customers = this;
        baskets = new Baskets(server, this);
        productLists = new ProductLists(server);
        server.ocapi.put("customers", this::customers);
        server.ocapi.put("sessions", this::sessions);
        server.controllers.put("Mobile-ResendVerifyEmail", this::resendVerifyEmail);
        server.paths.put("dwsso", this::accountManagerToken);
        server.paths.put("shopper", this::shopperLogin);
    }

    // ---- tokens ---------------------------------------------------------------------------------------

    static String random(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        return sb.toString();
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** A new signed JWT for the customer (null: the account manager's client), valid for 30 minutes. */
    String issue(String customerId) {
        long now = System.currentTimeMillis();
        String head = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = base64Url(ShopServer.GSON.toJson(obj("sub", customerId == null ? "client" : customerId, "iat", now / 1000,
                "exp", (now + TOKEN_LIFE_MS) / 1000, "jti", random(16))).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            String jwt = head + "." + body + "." + base64Url(mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8)));
            tokens.put(jwt, new Token(customerId, now + TOKEN_LIFE_MS));
            return jwt;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token of the Authorization header ("Bearer <token>" or the bare token), or null. */
    static String bearer(Req req) {
        String h = req.header("Authorization");
        if (h == null || h.trim().isEmpty()) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    /** The token of the request, known and unexpired; else the 401 fault the app reacts to. */
    Token token(Req req) throws Fault {
        String jwt = bearer(req);
        Token t = jwt == null ? null : tokens.get(jwt);
        if (t == null) throw new Fault(401, "InvalidAccessTokenException", "The access token is invalid.");
        if (t.expires < System.currentTimeMillis()) throw new Fault(401, "ExpiredTokenException", "The access token has expired.");
        return t;
    }

    /** The customer the request's token belongs to. */
    Customer customer(Req req) throws Fault {
        Token t = token(req);
        Customer c = t.customerId == null ? null : byId.get(t.customerId);
        if (c == null) throw new Fault(403, "InvalidCustomerException", "The access token does not belong to a customer.");
        return c;
    }

    /** The customer of the path's {id}, which must be the token's own customer. */
    Customer self(Req req) throws Fault {
        Customer c = customer(req);
        if (!c.id.equals(req.segment(1)))
            throw new Fault(403, "CustomerAccessDeniedException", "The customer '" + req.segment(1) + "' is not the one of the access token.");
        return c;
    }

    private Customer newCustomer(boolean guest) {
        Customer c = new Customer();
        c.id = random(24);
        c.guest = guest;
        byId.put(c.id, c);
        return c;
    }

    Customer byEmail(String email) {
        if (email == null) return null;
        for (Customer c : byId.values()) if (!c.guest && email.trim().equalsIgnoreCase(c.email)) return c;
        return null;
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String iso(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }

    /** The OCAPI customer document (the app reads it as SigninResponse). */
    JsonObject document(Customer c) {
        JsonObject o = obj("_v", ShopApi.V, "_type", "customer", "auth_type", c.guest ? "guest" : "registered",
                "customer_id", c.id, "preferred_locale", "en");
        if (c.guest) return o;
        String basketId = baskets.firstOf(c.id), listId = productLists.firstOf(c.id);
        ShopServer.put(o, "customer_no", c.no);
        ShopServer.put(o, "email", c.email);
        ShopServer.put(o, "login", c.email);
        ShopServer.put(o, "first_name", c.firstName);
        ShopServer.put(o, "last_name", c.lastName);
        ShopServer.put(o, "phone_home", c.phone);
        ShopServer.put(o, "birthday", c.birthday);
        ShopServer.put(o, "c_basketID", basketId);
        ShopServer.put(o, "c_wishlistID", listId);
        ShopServer.put(o, "c_addtoemaillist", c.addToEmailList);
        if (c.interests != null) o.add("c_interests", arr(java.util.Arrays.asList(c.interests)));
        ShopServer.put(o, "c_isAccountVerified", c.verified ? "YES" : "NO");
        return o;
    }

    private Reply signedIn(Customer c) {
        return Reply.json(document(c)).header("authorization", "Bearer " + issue(c.id));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject body(Req req) throws Fault {
        JsonElement e = req.json();
        if (e == null || !e.isJsonObject()) throw new Fault(400, "MalformedDocumentException", "The request body is not a JSON object.");
        return e.getAsJsonObject();
    }

    // ---- OCAPI customers ------------------------------------------------------------------------------

    private Reply customers(Req req) throws Fault {
        String second = req.segment(1);
        if (req.segments.size() == 1 && req.method.equals("POST")) return register(req);
        if (second.equals("auth") && req.segments.size() == 2) {
            if (req.method.equals("DELETE")) {
                token(req);
                tokens.remove(bearer(req));
                return Reply.json(204, null);
            }
            if (req.method.equals("POST")) return auth(req);
        }
        if (second.equals("auth") && req.segment(2).equals("trustedsystem") && req.method.equals("POST")) return trustedSystem(req);
        if (second.equals("password_reset") && req.method.equals("POST")) return passwordReset(req);
        if (second.equals("ext_profile") && req.method.equals("POST")) return externalProfile(req);
        if (req.segment(2).equals("baskets") && req.segments.size() == 3 && req.method.equals("GET")) return baskets.ofCustomer(req, self(req));
        if (req.segment(2).equals("product_lists")) return productLists.handle(req, self(req));
        throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path 'customers/" + String.join("/", req.segments.subList(1, req.segments.size())) + "'.");
    }

    /** type credentials (Basic email:password), guest (a new guest; an earlier guest token keeps its guest) or refresh. */
    private Reply auth(Req req) throws Fault {
        String type = text(body(req), "type");
        String header = req.header("Authorization");
        if ("credentials".equals(type)) {
            String login = null, password = null;
            if (header != null && header.trim().regionMatches(true, 0, "Basic ", 0, 6)) {
                String pair;
                try {
                    pair = new String(Base64.getMimeDecoder().decode(header.trim().substring(6).trim()), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    pair = "";
                }
                int colon = pair.indexOf(':');
                if (colon > 0) {
                    login = pair.substring(0, colon);
                    password = pair.substring(colon + 1);
                }
            }
            if (login == null) throw new Fault(400, "InvalidAuthorizationHeaderException", "The Basic authorization header is missing or malformed.");
            Customer c = byEmail(login);
            if (c == null || c.hash == null || !MessageDigest.isEqual(c.hash, hash(password, c.salt)))
                throw new Fault(401, "AuthenticationFailedException", "The login or the password is incorrect.");
            return signedIn(c);
        }
        if ("guest".equals(type)) {
            // A guest token (even an expired one) renews its own guest, so its basket stays reachable.
            Token old = bearer(req) == null ? null : tokens.get(bearer(req));
            Customer c = old != null && old.customerId != null && byId.containsKey(old.customerId) && byId.get(old.customerId).guest
                    ? byId.get(old.customerId) : newCustomer(true);
            return signedIn(c);
        }
        if ("refresh".equals(type)) {
            Token old = bearer(req) == null ? null : tokens.get(bearer(req));
            if (old == null || old.customerId == null) throw new Fault(401, "InvalidAccessTokenException", "The access token is invalid.");
            return signedIn(byId.get(old.customerId));
        }
        throw new Fault(400, "InvalidCustomerAuthTypeException", "The authentication type '" + type + "' is not supported.");
    }

    /** Registers a customer; needs a shop token (the guest JWT of the sign-up). */
    private Reply register(Req req) throws Fault {
        token(req);
        JsonObject b = body(req);
        JsonObject in = b.has("customer") && b.get("customer").isJsonObject() ? b.getAsJsonObject("customer") : null;
        String email = text(in, "email"), password = text(b, "password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new Fault(400, "InvalidEmailException", "The e-mail address '" + email + "' is invalid.");
        if (byEmail(email) != null) throw new Fault(400, "LoginAlreadyInUseException", "The login '" + email + "' is already in use.");
        if (password == null || password.length() < 8)
            throw new Fault(400, "InvalidPasswordException", "The password must have at least 8 characters.");
        Customer c = newCustomer(false);
        c.no = String.format(Locale.ROOT, "%08d", nextCustomerNo++);
        c.email = email.trim();
        c.firstName = text(in, "first_name");
        c.lastName = text(in, "last_name");
        c.phone = text(in, "phone_home");
        c.birthday = text(in, "birthday");
        c.country = text(in, "c_preferred_country");
        c.addToEmailList = in.has("c_addtoemaillist") && in.get("c_addtoemaillist").getAsBoolean();
        if (in.has("c_interests") && in.get("c_interests").isJsonArray()) {
            List<String> interests = new ArrayList<>();
            for (JsonElement e : in.getAsJsonArray("c_interests")) interests.add(e.getAsString());
            c.interests = interests.toArray(new String[0]);
        }
        c.salt = new byte[16];
        RANDOM.nextBytes(c.salt);
        c.hash = hash(password, c.salt);
        return Reply.json(document(c));
    }

    private Reply passwordReset(Req req) throws Fault {
        JsonObject b = body(req);
        if (!"email".equals(text(b, "type")) && !"login".equals(text(b, "type")))
            throw new Fault(400, "InvalidPasswordResetTypeException", "The type must be 'email' or 'login'.");
        if (byEmail(text(b, "identification")) == null)
            throw new Fault(400, "CustomerNotFoundException", "No customer with the login '" + text(b, "identification") + "' was found.");
        return Reply.json(204, null);
    }

    /** Signs in a registered customer by login for a trusted system (the account manager's token). */
    private Reply trustedSystem(Req req) throws Fault {
        if (token(req).customerId != null) throw new Fault(403, "InvalidAccessTokenException", "The access token is not a trusted system's.");
        Customer c = byEmail(text(body(req), "login"));
        if (c == null) throw new Fault(401, "AuthenticationFailedException", "No customer with this login was found.");
        return signedIn(c);
    }

    /** Links an external (social) profile to the customer of its e-mail, creating the customer when new. */
    private Reply externalProfile(Req req) throws Fault {
        token(req);
        JsonObject b = body(req);
        String email = text(b, "email"), provider = text(b, "authentication_provider_id"), externalId = text(b, "external_id");
        if (email == null || provider == null || externalId == null)
            throw new Fault(400, "MissingParameterException", "email, authentication_provider_id and external_id are required.");
        Customer c = byEmail(email);
        if (c == null) {
            c = newCustomer(false);
            c.no = String.format(Locale.ROOT, "%08d", nextCustomerNo++);
            c.email = email.trim();
        }
        c.provider = provider;
        c.externalId = externalId;
        return Reply.json(document(c));
    }

    /** Bridges the token to a storefront session: the session cookies. */
    private Reply sessions(Req req) throws Fault {
        if (!req.method.equals("POST")) throw new Fault(405, "MethodNotAllowedException", "Only POST is allowed on sessions.");
        Token t = token(req);
        return Reply.json(204, null)
                .header("Set-Cookie", "dwsid=" + random(32) + "; Path=/; HttpOnly")
                .header("Set-Cookie", "dwcustomer_" + (t.customerId == null ? "" : t.customerId) + "=" + random(16) + "; Path=/");
    }

    private Reply resendVerifyEmail(Req req) throws Fault {
        Customer c = byEmail(text(body(req), "email"));
        if (c == null) return Reply.json(obj("success", "false", "body", "No account was found for this e-mail address."));
        if (c.verified) return Reply.json(obj("success", "false", "body", "This e-mail address is already verified."));
        return Reply.json(obj("success", "true", "body", "A verification link was sent to " + c.email + "."));
    }

    // ---- account manager and shopper login ------------------------------------------------------------

    private static Map<String, String> form(Req req) throws Fault {
        Map<String, String> out = new HashMap<>();
        try {
            for (String pair : new String(req.body(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new Fault(400, "MalformedDocumentException", "The form body could not be read.");
        }
        return out;
    }

    /** POST /dwsso/oauth2/access_token: client credentials (Basic client id and secret) give a bearer token. */
    private Reply accountManagerToken(Req req) throws Fault {
        String header = req.header("Authorization");
        if (!req.method.equals("POST") || !req.segment(1).equals("oauth2") || !req.segment(2).equals("access_token"))
            throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path.");
        if (!"client_credentials".equals(form(req).get("grant_type")))
            throw new Fault(400, "unsupported_grant_type", "Only the client_credentials grant is supported.");
        // The client credentials are only checked for a Basic prefix, and their id and secret are
        // never compared, so any pair gets a token. An OAuth 2.0 token endpoint answers
        // invalid_client when the credentials are wrong.
        if (header == null || !header.trim().regionMatches(true, 0, "Basic ", 0, 6))
            throw new Fault(401, "invalid_client", "The client credentials are missing.");
        return Reply.json(obj("access_token", issue(null), "scope", "mail", "token_type", "Bearer", "expires_in", 1799));
    }

    /**
     * /shopper/auth/v1/organizations/<org>/oauth2/authorize (GET, hint=guest, code_challenge): a new guest and
     * a 303 to redirect_uri with code and usid; .../oauth2/token (POST form): grant_type authorization_code_pkce
     * (code, code_verifier) or refresh_token.
     */
    private Reply shopperLogin(Req req) throws Fault {
        if (!req.segment(1).equals("auth") || !req.segment(3).equals("organizations") || !req.segment(5).equals("oauth2"))
            throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path.");
        String action = req.segment(6);
        if (action.equals("authorize") && req.method.equals("GET")) {
            String redirect = req.param("redirect_uri"), challenge = req.param("code_challenge");
            // client_id and code_challenge_method are ignored, and any redirect_uri is accepted.
            // The challenge is later always checked as S256, whereas PKCE treats a request without
            // code_challenge_method as plain.
            if (redirect == null || challenge == null || !"guest".equals(req.param("hint")))
                throw new Fault(400, "invalid_request", "redirect_uri, code_challenge and hint=guest are required.");
            Customer guest = newCustomer(true);
            String code = random(32);
            // A code here stays valid until it is used, while OAuth 2.0 requires authorization
            // codes to expire shortly after they are issued.
            codes.put(code, new String[]{guest.id, challenge});
            Reply r = new Reply(303, new byte[0]);
            return r.header("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + "&usid=" + random(24));
        }
        if (action.equals("token") && req.method.equals("POST")) {
            Map<String, String> f = form(req);
            String customerId;
            if ("authorization_code_pkce".equals(f.get("grant_type"))) {
                // The exchange checks only the code and its verifier, and it ignores the form's
                // client_id and redirect_uri. OAuth 2.0 requires the token request to repeat the
                // redirect_uri of the authorize request, identical to it, when that request
                // carried one, as every authorize request here must.
                String[] pending = codes.remove(f.get("code"));
                if (pending == null || f.get("code_verifier") == null || !pending[1].equals(challenge(f.get("code_verifier"))))
                    throw new Fault(400, "invalid_grant", "The code or its verifier is invalid.");
                customerId = pending[0];
            } else if ("refresh_token".equals(f.get("grant_type"))) {
                Token old = refreshTokens.remove(f.get("refresh_token"));
                if (old == null || old.expires < System.currentTimeMillis()) throw new Fault(400, "invalid_grant", "The refresh token is invalid or expired.");
                customerId = old.customerId;
            } else {
                throw new Fault(400, "unsupported_grant_type", "The grant type '" + f.get("grant_type") + "' is not supported.");
            }
            String refresh = random(40);
            refreshTokens.put(refresh, new Token(customerId, System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
            return Reply.json(obj("access_token", issue(customerId), "id_token", "", "refresh_token", refresh, "expires_in", 1800,
                    "refresh_token_expires_in", 2592000, "token_type", "BEARER", "usid", random(24), "customer_id", customerId,
                    "enc_user_id", random(24)));
        }
        throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path.");
    }

    /** The PKCE S256 challenge of a verifier. */
    private static String challenge(String verifier) {
        try {
            return base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return iso(System.currentTimeMillis());
    }
}
