<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<%-- XSL-FO of the Umstellungsplaner (UmstellungsPlanerSpeichernAction, pdfFo): the parts chosen on umstellungsplanerspeichern --%>
<%= foHead("Umstellungsplaner Kon-2-Öko") %>
<% if (t(u, "pdfDruckDeckblattMitAdressen")) { %>
<fo:block space-after="12pt">Erstellt am <%= new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date()) %></fo:block>
<%= foAdresse(u, "betrieb", "Betrieb") %>
<%= foAdresse(u, "berater", "Berater") %>
<fo:block break-after="page"/>
<% } %>
<% if (t(u, "pdfDruckUmfangIstZiel")) { %>
<%= foH("Flächen") %>
<%= foTab(u, UM_FLAECHEN, true, true) %>
<%= foH("Ist-Betrieb") %>
<%= foList(u, "listIstBetrieb", UM_UMFANG_FO) %>
<%= foH("Ziel-Betrieb") %>
<%= foList(u, "listZielBetrieb", UM_UMFANG_FO) %>
<% } %>
<% boolean di = t(u, "pdfDruckDeckbeitrIst"), dz = t(u, "pdfDruckDeckbeitrZiel"); if (di || dz) { %>
<%= foH("Deckungsbeiträge") %>
<%= foTab(u, UM_DECKBEITR, di, dz) %>
<% } %>
<% boolean gi = t(u, "pdfDruckGrobfutterIst"), gz = t(u, "pdfDruckGrobfutterZiel"); if (gi || gz) {
	Object darst = p(u, "umstellGrobfutterDarstellung"); int d = darst instanceof Integer && (Integer) darst >= 0 && (Integer) darst < 3 ? (Integer) darst : 0; %>
<%= foH("Grobfutter (" + GROBFUTTER_EINHEIT[d] + ")") %>
<%= foTab(u, UM_GROBFUTTER, gi, gz) %>
<% } %>
<% boolean si = t(u, "pdfDruckStrohbilanzIst"), sz = t(u, "pdfDruckStrohbilanzZiel"); if (si || sz) { %>
<%= foH("Strohbilanz") %>
<%= foTab(u, UM_STROH, si, sz) %>
<% } %>
<% if (t(u, "pdfDruckNaehrstoffSaldoZiel")) { %>
<%= foH("Nährstoffsaldo des Ziel-Betriebs") %>
<%= foTab(u, UM_NAEHR, false, true) %>
<% } %>
<% boolean ai = t(u, "pdfDruckArbeitsbedarfIst"), az = t(u, "pdfDruckArbeitsbedarfZiel"); if (ai || az) { %>
<%= foH("Arbeitsbedarf") %>
<%= foTab(u, UM_ARBEIT, ai, az) %>
<% } %>
<% boolean pi = t(u, "pdfDruckDirektzahlPraemienIst"), pz = t(u, "pdfDruckDirektzahlPraemienZiel"); if (pi || pz) { %>
<%= foH("Prämien") %>
<%= foTab(u, UM_PRAEMIEN, pi, pz) %>
<% if (pi) { %><%= foPraemien(u, "Ist", UM_DIREKT, UM_PRAEMIENLISTEN, UM_PRAEMIE_FO) %><% } %>
<% if (pz) { %><%= foPraemien(u, "Ziel", UM_DIREKT, UM_PRAEMIENLISTEN, UM_PRAEMIE_FO) %><% } %>
<% } %>
<% if (t(u, "pdfDruckFestkostenChange")) { %>
<%= foH("Investitionen") %>
<%= foList(u, "umstellFestkosten", UM_FESTKOSTEN_FO) %>
<%= foH("Weitere Festkosten") %>
<%= foList(u, "umstellWeiterFestkosten", UM_WEITERE_FO) %>
<%= foH("Wegfallende Festkosten") %>
<%= foList(u, "umstellWenigerFestkosten", UM_WEITERE_FO) %>
<%= foH("Änderung der Festkosten") %>
<%= foWerte(u, UM_FESTKOSTEN_SUMMEN) %>
<% } %>
<% if (t(u, "pdfDruckGewinnChange")) { %>
<%= foH("Änderung des Gewinns") %>
<%= foWerte(u, UM_GEWINN) %>
<% } %>
<fo:block space-before="10pt" font-size="7pt"><%= p(u, "fussnotenEinheitenFo") == null ? "" : p(u, "fussnotenEinheitenFo") %></fo:block>
<%= foTail() %>
