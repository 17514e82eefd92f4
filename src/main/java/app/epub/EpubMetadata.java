/*
 * A record of the book's descriptive fields. Every field is a plain string except subjects, which
 * is a list. The constructor checks nothing, so any field may be null.
 */
package app.epub;

import java.util.List;

/** The Dublin Core metadata of the OPF. */
public final class EpubMetadata {
    public final String title;
    public final String language;
    public final String identifier;
    public final String creator;
    public final String contributor;
    public final String publisher;
    public final List<String> subjects;
    public final String description;
    public final String date;
    public final String type;
    public final String format;
    public final String source;
    public final String relation;
    public final String coverage;
    public final String rights;
    public final String cover;

    /**
     * Fields take the arguments as given: subjects is the caller's own list, not a copy, so later
     * changes to that list show here.
     */
    public EpubMetadata(String title, String language, String identifier, String creator, String contributor, String publisher, List<String> subjects, String description, String date, String type, String format, String source, String relation, String coverage, String rights, String cover) {
        this.title = title;
        this.language = language;
        this.identifier = identifier;
        this.creator = creator;
        this.contributor = contributor;
        this.publisher = publisher;
        this.subjects = subjects;
        this.description = description;
        this.date = date;
        this.type = type;
        this.format = format;
        this.source = source;
        this.relation = relation;
        this.coverage = coverage;
        this.rights = rights;
        this.cover = cover;
    }
}
