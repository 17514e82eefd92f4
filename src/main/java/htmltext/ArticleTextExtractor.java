/*
 * Turns an article's HTML element into plain-text paragraphs by changing that element in place.
 * extractText first prunes and flattens the tree, removing elements with a negative gravityScore,
 * short fragments and parenthesised asides, and flattening links, breaks and inline formatting. It
 * then walks the element's direct children, collecting text and bullet lists in a buffer and
 * emitting each other element's text as separate lines. The TextAnalyzer's token counts decide
 * which fragments are too short to keep.
 */
package htmltext;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.fleeksoft.ksoup.nodes.Element;

import com.fleeksoft.ksoup.nodes.Node;
import com.fleeksoft.ksoup.nodes.TextNode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mappers.MatchMapper;

import textanalysis.TextAnalyzer;

public final class ArticleTextExtractor {
   public final TextAnalyzer config;

   public ArticleTextExtractor(TextAnalyzer config) {
      this.config = config;
   }

   /**
    * Recursion continues only while the element's own text is blank and its single child node is
    * an element.
    */
   public static void unwrapSingleChild(Element element) {
      if (StringsKt.isBlank(element.ownText()) && element.childNodeSize() == 1) {
         Node child = element.childNode(0);
         if (child instanceof Element) {
            unwrapSingleChild((Element)child);
         }
      }

   }

   public final String extractText(Element articleElement) {
      unwrapSingleChild(articleElement);

      // Drop elements whose gravity score is negative
      Iterator<Element> scored = articleElement.select("*[gravityScore]").iterator();
      while(scored.hasNext()) {
         Node node = scored.next();
         // An empty or non-numeric value falls back to 0.0, so that element is kept.
         double score = 0.0;
         try {
            score = Double.parseDouble(node.attr("gravityScore"));
         } catch (NumberFormatException ignored) {
         }

         if (score < 0.0) {
            node.remove();
         }
      }

      // Unwrap numeric sub/sup/small elements
      try {
         // Checks only the article element itself: a sub, sup or small root whose trimmed own text
         // is numeric, such as "2", is replaced by its children, and only when it has a parent.
         if (CollectionsKt.listOf(new String[]{"sub", "sup", "small"}).contains(articleElement.tagName())) {
            // The parsed value is discarded; text such as "note" throws, and the unwrap is
            // skipped.
            Double.parseDouble(StringsKt.trim(articleElement.ownText()).toString());
            if (articleElement.parentNode() != null) {
               articleElement.unwrap();
            }
         }
      } catch (NumberFormatException ignored) {
      }

      Iterator<Element> links = articleElement.select("a").iterator();
      while(links.hasNext()) {
         links.next().unwrap();
      }

      Iterator<Element> breaks = articleElement.select("br").iterator();
      while(breaks.hasNext()) {
         // Each break becomes a paragraph separator that survives into the later split on
         // newlines.
         breaks.next().replaceWith(new TextNode("\n\n"));
      }

      Iterator<Element> inline = articleElement.select("b, strong, i, br, sup").iterator();
      while(inline.hasNext()) {
         Element element = inline.next();
         if (!StringsKt.isBlank(element.text())) {
            element.unwrap();
         }
      }

      // The selection includes the article element itself, and the parent checks below leave it in
      // place when it has no parent.
      Iterator<Element> all = articleElement.select("*").iterator();
      while(all.hasNext()) {
         Element element = all.next();
         String tagName = element.tagName();
         String text = element.text();
         int tokenCount = this.config.analyze(text).tokens.size();
         boolean noObjects = element.select("object").isEmpty();
         boolean noEmbeds = element.select("embed").isEmpty();
         // Removes any element other than a break that has fewer than three analyzer tokens and no
         // object or embed inside, such as a lone "Share" label. Text made of exactly a backslash
         // and an r is kept.
         if (!Intrinsics.areEqual(tagName, "br") && !text.equals("\\r") && tokenCount < 3 && noObjects && noEmbeds) {
            if (element.parent() != null) {
               element.remove();
            }
            continue;
         }

         String trimmed = StringsKt.trim(text).toString();
         // Splits on single spaces, so runs of spaces add empty pieces: "a  b" counts as three.
         int pieceCount = StringsKt.split(text, new String[]{" "}, false, 0).size();
         if (!StringsKt.isBlank(trimmed) && pieceCount < 25) {
            if (trimmed.length() == 0) {
               throw new NoSuchElementException("Char sequence is empty.");
            }

            // Short fragments wrapped in parentheses are removed
            if (trimmed.charAt(0) == '(' && StringsKt.last(trimmed) == ')' && element.parent() != null) {
               element.remove();
            }
         }
      }

      // Text nodes and lists wait in the buffer until some other child arrives; that child flushes
      // the buffer first, so the lines keep document order.
      ArrayList<String> lines = new ArrayList<>();
      StringBuilder buffer = new StringBuilder();
      Iterator children = articleElement.childNodes().iterator();

      while(children.hasNext()) {
         Node child = (Node)children.next();
         if (child instanceof TextNode) {
            buffer.append(((TextNode)child).text());
            continue;
         }

         boolean isElement = child instanceof Element;
         if (isElement) {
            Element element = (Element)child;
            if (Intrinsics.areEqual(element.tagName(), "ul")) {
               // A ul with items a and b adds "\n \n * a\n * b" to the buffer.
               Iterator<Element> items = element.select("li").iterator();
               String itemsText = "";
               while(items.hasNext()) {
                  itemsText = itemsText + "\n * " + items.next().text();
               }

               String listText = "";
               if (!StringsKt.isBlank(itemsText)) {
                  listText = "\n ".concat(itemsText);
               }

               buffer.append(listText);
               continue;
            }
         }

         // A buffer holding only whitespace is not cleared; normalizeWhitespace trims it away when
         // later text flushes it.
         if (!StringsKt.isBlank(buffer)) {
            String buffered = normalizeWhitespace(buffer.toString());
            Pattern newline = Pattern.compile("\\r?\\n");
            Matcher matcher = newline.matcher(buffered);
            List parts;
            if (!matcher.find()) {
               parts = CollectionsKt.listOf(buffered.toString());
            } else {
               // Keeps empty parts: "a\n\nb" yields "a", "" and "b", and the empty part becomes an
               // extra blank gap in the joined output.
               ArrayList found = new ArrayList(10);
               int start = 0;
               do {
                  found.add(buffered.subSequence(start, matcher.start()).toString());
                  start = matcher.end();
               } while(matcher.find());
               found.add(buffered.subSequence(start, buffered.length()).toString());
               parts = found;
            }

            lines.addAll(parts);
            buffer.setLength(0);
         }

         if (isElement) {
            String text = normalizeWhitespace(((Element)child).text());
            // Each word-dot-capitals match, as in "end.The", is replaced by whatever
            // MatchMapper(1) returns for it.
            String mapped = new Regex("(\\w+\\.)([A-Z]+)").replace(text, new MatchMapper(1));
            Pattern newline = Pattern.compile("\\r?\\n");
            Matcher matcher = newline.matcher(mapped);
            List parts;
            if (!matcher.find()) {
               parts = CollectionsKt.listOf(mapped.toString());
            } else {
               ArrayList found = new ArrayList(10);
               int start = 0;
               do {
                  found.add(mapped.subSequence(start, matcher.start()).toString());
                  start = matcher.end();
               } while(matcher.find());
               found.add(mapped.subSequence(start, mapped.length()).toString());
               parts = found;
            }

            lines.addAll(parts);
            if (!StringsKt.isBlank(buffer)) {
               String buffered = normalizeWhitespace(buffer.toString());
               Pattern bufferNewline = Pattern.compile("\\r?\\n");
               Matcher bufferMatcher = bufferNewline.matcher(buffered);
               List bufferParts;
               if (!bufferMatcher.find()) {
                  bufferParts = CollectionsKt.listOf(buffered.toString());
               } else {
                  ArrayList found = new ArrayList(10);
                  int start = 0;
                  do {
                     found.add(buffered.subSequence(start, bufferMatcher.start()).toString());
                     start = bufferMatcher.end();
                  } while(bufferMatcher.find());
                  found.add(buffered.subSequence(start, buffered.length()).toString());
                  bufferParts = found;
               }

               lines.addAll(bufferParts);
            }
         }
      }

      // Text or a list after the last other child is still in the buffer.
      if (!StringsKt.isBlank(buffer)) {
         lines.addAll(Arrays.asList(Pattern.compile("\\r?\\n").split(normalizeWhitespace(buffer.toString()), -1)));
      }

      ArrayList trimmedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
      for (String line : lines) {
         trimmedLines.add(StringsKt.trim(line).toString());
      }

      // A limit of -1 means no truncation: every trimmed line is kept, with one blank line between
      // lines.
      String joined = CollectionsKt.joinToString(trimmedLines, "\n\n", "", "", -1, "...", null);
      return joined != null ? joined : "";
   }

   /**
    * Trims the text, turns each run of whitespace other than newlines into one space, and cuts
    * runs of three or more newlines to two: "  a \t b\n\n\n\nc " becomes "a b\n\nc". A \r before
    * \n becomes a space, and newlines with spaces between them are not merged.
    */
   public static String normalizeWhitespace(String text) {
      String trimmed = StringsKt.trim(text).toString();
      Pattern pattern = Pattern.compile("[^\\S\\n]+");
      String collapsed = pattern.matcher(trimmed).replaceAll(" ");
      return Pattern.compile("\\n{3,}").matcher(collapsed).replaceAll("\n\n");
   }
}
