<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_fokopf.jspf" %>
<%@ include file="include/vergleich_seitenzeilen.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Vergleich der Deckungsbeiträge</fo:block>
<%	for (String[] zweig : VS_ZWEIGE) {
		List<VergleichEintrag> liste = vsListe(vgl, zweig[1]);
		if (liste == null || liste.isEmpty()) continue; %>
<%= vsTabelle(liste, vgl.getVglAnzahlDatenSpaltenFo(), x(zweig[0]), zweig[1].startsWith("listMarktfruchtbau"), true) %>
<%	} %>
<fo:block/>
<%@ include file="include/vergleich_fofuss.jspf" %>
