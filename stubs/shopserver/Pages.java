// Stand-in of the shop's static web pages (FAQ, delivery, returns, payment, privacy, terms, store locator, why shop,
// modesty, gift cards, personal shopping, try and buy) that WebViewFragment, WebViewActivity and TheModFragment load
// with Jsoup: /<country>/en/<page> (no country part for the UAE). Each page is plain HTML with a header and a footer
// around its text, the parts the app strips by their classes.
package shopserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Pages {

    /** Page file name: title, then its text. */
    private static final Map<String, String[]> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("faq.html", new String[]{"Frequently asked questions", "How long does delivery take? Orders arrive in 2 to 5 working days."});
        PAGES.put("delivery.html", new String[]{"Delivery", "Delivery is free on orders over the minimum amount of your country."});
        PAGES.put("returns.html", new String[]{"Returns", "Items can be returned within 14 days of delivery."});
        PAGES.put("payment.html", new String[]{"Payment", "We accept cards, cash on delivery and instalments."});
        PAGES.put("privacy.html", new String[]{"Privacy policy", "We keep your personal data only to deliver your orders."});
        PAGES.put("terms.html", new String[]{"Terms and conditions", "These terms apply to every order placed in the app."});
        PAGES.put("store-locator", new String[]{"Store locator", "Find our stores and their opening hours."});
        PAGES.put("5-reasons.html", new String[]{"Why shop with us", "Five reasons to shop with us: choice, delivery, returns, payment, service."});
        PAGES.put("modesty-is.html", new String[]{"Modesty is", "Modest fashion from designers around the world."});
        PAGES.put("giftcards.html", new String[]{"Gift cards", "Gift cards can be spent on any item in the store."});
        PAGES.put("personal-shopping.html", new String[]{"Personal shopping", "Book an appointment with a personal shopper."});
        PAGES.put("try-buy-treasure.html", new String[]{"Try and buy", "Try items at home and pay only for what you keep."});
    }

    Pages(ShopServer server) {
        for (String country : new String[]{"en", "kw", "qa", "iq", "lb"}) server.paths.put(country, this::page);
    }

    private ShopServer.Reply page(ShopServer.Req req) throws ShopServer.Fault {
        String path = String.join("/", req.segments);
        String[] page = PAGES.get(path.replaceFirst("^(?:[a-z]{2}/)?en/", ""));
        if (page == null) throw new ShopServer.Fault(404, "NotFound", "No page at '/" + path + "'.");
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + page[0] + "</title></head><body>"
                + "<header class=\"header\"><div class=\"header__main\">Shop menu</div></header>"
                + "<main><h1>" + page[0] + "</h1><p>" + page[1] + "</p></main>"
                + "<footer class=\"footer\">Shop footer links</footer></body></html>";
        ShopServer.Reply reply = new ShopServer.Reply(200, html.getBytes(StandardCharsets.UTF_8));
        reply.contentType = "text/html;charset=UTF-8";
        return reply;
    }
}
