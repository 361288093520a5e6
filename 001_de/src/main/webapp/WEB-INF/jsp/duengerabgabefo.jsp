<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<%@ include file="include/fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Deckungsbeitrag: Düngerabgabe</fo:block>
<fo:block space-after="3mm">Bezeichnung: <%= xml(bezeichnung(pageContext)) %></fo:block>
<deckbeitr:DeckBeitragModule moduleId="db">
<fo:block font-weight="bold" space-before="2mm">Eingaben</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="30%"/><fo:table-column column-width="12%"/><fo:table-column column-width="10%"/><fo:table-column column-width="12%"/><fo:table-column column-width="12%"/><fo:table-column column-width="12%"/><fo:table-column column-width="12%"/>
  <fo:table-body>
    <fo:table-row font-weight="bold"><fo:table-cell><fo:block>Düngemittel</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end">Menge</fo:block></fo:table-cell><fo:table-cell><fo:block>Einheit</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end">€ je Einheit</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end">N</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end">P<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>O<fo:inline vertical-align="sub" font-size="75%">5</fo:inline></fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end">K<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>O</fo:block></fo:table-cell></fo:table-row>
<% for (int i = 0; i < ((de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn<?>) ((de.ixtero.lfl.idb.web.beans.FormBean<?, ?>) session.getAttribute("formBean")).getRech().getParam()).getDuengeMittel().size(); i++) { String d = "rech.param.duengeMittel[" + i + "]."; %>
    <fo:table-row><fo:table-cell><fo:block><deckbeitr:TextOutput property='<%= d + "bezeichnung" %>'/></fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property='<%= d + "ausbringMenge" %>'/></fo:block></fo:table-cell><fo:table-cell><fo:block><deckbeitr:TextOutput property='<%= d + "einheitXslFo" %>'/></fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property='<%= d + "kostenProEinheit" %>'/></fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property='<%= d + "naehrstoffGehaltN" %>'/></fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property='<%= d + "naehrstoffGehaltP" %>'/></fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property='<%= d + "naehrstoffGehaltK" %>'/></fo:block></fo:table-cell></fo:table-row>
<% } %>
  </fo:table-body>
</fo:table>
<%@ include file="include/ergebnisfo.jspf" %>
</deckbeitr:DeckBeitragModule>
<%@ include file="include/fofuss.jspf" %>
