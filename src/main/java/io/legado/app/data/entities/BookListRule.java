/*
 * Fetches a page over HTTP and turns it into SearchBook results by running the rule's CSS
 * selectors with Jsoup.
 */
package io.legado.app.data.entities;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A source's explore or search rule: bookList selects the book entries; name, author and bookUrl
 * are selectors inside an entry, each ending in "@attr" to read that attribute instead of the text.
 */
public class BookListRule {
    private static final OkHttpClient client = new OkHttpClient();

    public String bookList;
    public String name;
    public String author;
    public String bookUrl;

    public List<SearchBook> fetchBooks(String url, String origin) throws IOException {
        // try-with-resources closes the response even when parsing throws.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // The request url doubles as the base url, so relative links in the page resolve
            // against it.
            return parseBooks(response.body().string(), url, origin);
        }
    }

    public List<SearchBook> parseBooks(String html, String baseUrl, String origin) {
        List<SearchBook> books = new ArrayList<>();
        for (Element entry : Jsoup.parse(html, baseUrl).select(bookList)) {
            // Results keep page order; a selector that matches nothing leaves that field empty
            // instead of dropping the entry.
            books.add(new SearchBook(pick(entry, bookUrl), origin, pick(entry, name), pick(entry, author)));
        }
        return books;
    }

    private static String pick(Element entry, String rule) {
        if (rule == null) return "";
        // The limit of 2 splits only at the first @: a.title@href gives selector a.title and
        // attribute href.
        String[] parts = rule.split("@", 2);
        Element element = entry.selectFirst(parts[0]);
        if (element == null) return "";
        if (parts.length == 1) return element.text();
        // href and src come back absolute, so a relative /book/1 resolves against the page url;
        // other attributes are returned as written.
        return parts[1].equals("href") || parts[1].equals("src") ? element.absUrl(parts[1]) : element.attr(parts[1]);
    }
}
