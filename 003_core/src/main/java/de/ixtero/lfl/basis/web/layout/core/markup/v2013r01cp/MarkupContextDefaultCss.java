/*
 * Builds the stylesheet link markup for a page head once per instance and keeps it for getMarkup.
 * Both constructors hand the context to the superclass first and then call createMarkup, so each
 * path goes through getRessourcePath only after the superclass is set up.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01cp;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupContextPath;

import java.util.ArrayList;

import jakarta.servlet.ServletContext;

public final class MarkupContextDefaultCss extends AbstractMarkupContextPath {
    private String markup;

    public MarkupContextDefaultCss(final ServletContext servletContext) {
        super(servletContext);
        createMarkup();
    }

    public MarkupContextDefaultCss(final String contextPath) {
        super(contextPath);
        createMarkup();
    }

    /**
     * Order matters here. With equal specificity a later stylesheet overrides an earlier one, so
     * the fix sheets follow the base and content sheets. Every screen sheet uses media "all", and
     * the last two use "print", which applies only when printing.
     */
    protected final void createMarkup() {
        final ArrayList<String> list = new ArrayList<>();
        list.add(AbstractMarkup.addCss(getRessourcePath("res/base.css"), "all"));
        list.add(AbstractMarkup.addCss(getRessourcePath("res/general.css"), "all"));
        list.add(
                AbstractMarkup.addCss(getRessourcePath("res/content_innermodule.css"),
                        "all"));
        list.add(AbstractMarkup.addCss(getRessourcePath("res/content_module_layer.css"),
                "all"));
        list.add(AbstractMarkup
                .addCss(getRessourcePath("res/content_module_content.css"), "all"));
        list.add(AbstractMarkup
                .addCss(getRessourcePath("res/content_module_teaser.css"), "all"));
        list.add(AbstractMarkup.addCss(getRessourcePath("res/imperia_fixes.css"), "all"));
        list.add(AbstractMarkup.addCss(getRessourcePath("res/additional_fixes.css"), "all"));
        list.add(AbstractMarkup.addCss(getRessourcePath("res/stmelf_002.css"), "all"));
        // These three entries form a conditional comment. Only browsers that evaluate the
        // condition load the stylesheet inside it; all other browsers read the block as an HTML
        // comment.
        list.add("<!--[if lte IE 7]>");
        list.add(AbstractMarkup.addCss(getRessourcePath("res/ie7_stmelf.css"), "all"));
        list.add("<![endif]-->");
        list.add(AbstractMarkup.addCss(getRessourcePath("res/print.css"), "print"));
        list.add(AbstractMarkup.addCss(getRessourcePath("res/print_002.css"), "print"));
        // toMarkup gets the entries in insertion order, and every getMarkup call returns its
        // result unchanged.
        markup = AbstractMarkup.toMarkup(list);
    }

    @Override
    public String getMarkup() {
        return markup;
    }
}
