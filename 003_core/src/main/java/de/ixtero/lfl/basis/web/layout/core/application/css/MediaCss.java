package de.ixtero.lfl.basis.web.layout.core.application.css;

import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;

/**
 * Eine CSS Datei mit optionalen Media-Angaben; ohne Media-Angabe ist getMedia() null,
 * dann wird kein media-Attribut geschrieben.
 */
public final class MediaCss {
  private final String path;
  private final String[] media;

  public MediaCss(String path) {
    this(path, null);
  }

  /**
   * @param path  Pfad der CSS Datei
   * @param media kommaseparierte Media-Werte, z.B. "print,screen"
   */
  public MediaCss(String path, String media) {
    this.path = path;
    // Split at StringUtils.SPLIT_MEDIA_VALUE_DIVIDE without trimming the pieces. A null media
    // value stays null, so no media attribute is written.
    this.media = (media == null) ? null : media.split(String.valueOf(StringUtils.SPLIT_MEDIA_VALUE_DIVIDE));
  }

  public String getPath() {
    return path;
  }

  public String[] getMedia() {
    return media;
  }
}
