/*
 * Console run that parses a fixed HTML snippet of five paragraphs with superscripts, then prints
 * each paragraph's inner HTML followed by its plain text.
 */
package com.rentarex.www.gre.common.test;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TestJava {
    public static void main(String[] args) {
        String str = "<p>A x<sup>2</sup></p><p>B x<sup>3</sup>&nbsp;</p>" +
                "<p>C x<sup>4</sup>&nbsp;</p><p>D x<sup>5</sup>&nbsp;</p>" +
                "<p>E x<sup>6</sup></p>";

        Document document = Jsoup.parse(str);
        Elements elements = document.getElementsByTag("p");

        for (Element element : elements) {
            String html = element.html();
            System.out.println(html);

            // text() drops the sup tags, so "A x<sup>2</sup>" prints as "A x2".
            String text = element.text();
            System.out.println(text);

        }
    }
}
