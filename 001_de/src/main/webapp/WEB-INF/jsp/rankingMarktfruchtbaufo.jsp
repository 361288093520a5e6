<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_fokopf.jspf" %>
<%@ include file="include/vergleich_rankingfo.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Ranking Marktfruchtbau</fo:block>
<%= rankingTabelleFo(vgl, vgl.getListMarktfruchtbauOnlyRanked(), "Marktfruchtbau", "€/ha") %>
<fo:block/>
<%@ include file="include/vergleich_fofuss.jspf" %>
