<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_fokopf.jspf" %>
<%@ include file="include/vergleich_rankingfo.jspf" %>
<%@ include file="include/vergleich_tierlisten.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Ranking Tierhaltung</fo:block>
<% for (String[] tl : TIER_LISTEN) { %>
<%= rankingTabelleFo(vgl, tierListe(vgl, tl[1]), tl[0], tl[2]) %>
<% } %>
<fo:block/>
<%@ include file="include/vergleich_fofuss.jspf" %>
