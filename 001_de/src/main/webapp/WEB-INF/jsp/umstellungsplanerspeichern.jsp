<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Speichern und Drucken" bodyid="umstellungsplanerspeichern" bodyclass="umstell">
<h1>Umstellungsplaner: Speichern, Laden und Drucken</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<% for (String m : new String[] {"fehlerLastIstEinlesen", "fehlerLastZielEinlesen"}) if (p(u, m) != null) { %>
<p class="fehler" style="color:#c00"><%= x(p(u, m)) %></p>
<% } %>
<h2>Ist- und Ziel-Betrieb speichern</h2>
<form action="umstellungsplanerspeichern.html" method="post">
<p>Der Ist-Betrieb wird als Datei .umstellist, der Ziel-Betrieb als .umstellziel gespeichert.</p>
<p><%= btn("saveumstellistlocal", "Ist-Betrieb speichern") %> <%= btn("saveumstellziellocal", "Ziel-Betrieb speichern") %></p>
</form>
<h2>Gespeicherten Ist- oder Ziel-Betrieb laden</h2>
<form action="umstellungsplanerspeichern.html" method="post" enctype="multipart/form-data">
<p>Ist-Betrieb (.umstellist): <input type="file" name="umstellBean.uploadedIstFile" accept=".umstellist"/> <input type="submit" value="Ist-Betrieb laden"/></p>
</form>
<form action="umstellungsplanerspeichern.html" method="post" enctype="multipart/form-data">
<p>Ziel-Betrieb (.umstellziel): <input type="file" name="umstellBean.uploadedZielFile" accept=".umstellziel"/> <input type="submit" value="Ziel-Betrieb laden"/></p>
</form>
<h2>Drucken (PDF)</h2>
<form action="umstellungsplanerspeichern.html" method="post">
<input type="hidden" name="IsUmstellplanerDrucken" value="1"/>
<h3>Betrieb</h3>
<%= adresse(vgl, "umstellBean.betrieb") %>
<h3>Berater</h3>
<%= adresse(vgl, "umstellBean.berater") %>
<h3>Inhalt</h3>
<table>
<tr><td>Deckblatt mit Adressen</td><td colspan="2"><%= cb(vgl, "umstellBean.pdfDruckDeckblattMitAdressen") %></td></tr>
<tr><td>Umfang der Verfahren</td><td colspan="2"><%= cb(vgl, "umstellBean.pdfDruckUmfangIstZiel") %></td></tr>
<tr><th></th><th>Ist-Betrieb</th><th>Ziel-Betrieb</th></tr>
<tr><td>Deckungsbeiträge</td><td><%= cb(vgl, "umstellBean.pdfDruckDeckbeitrIst") %></td><td><%= cb(vgl, "umstellBean.pdfDruckDeckbeitrZiel") %></td></tr>
<tr><td>Grobfutter</td><td><%= cb(vgl, "umstellBean.pdfDruckGrobfutterIst") %></td><td><%= cb(vgl, "umstellBean.pdfDruckGrobfutterZiel") %></td></tr>
<tr><td>Strohbilanz</td><td><%= cb(vgl, "umstellBean.pdfDruckStrohbilanzIst") %></td><td><%= cb(vgl, "umstellBean.pdfDruckStrohbilanzZiel") %></td></tr>
<tr><td>Nährstoffsaldo</td><td></td><td><%= cb(vgl, "umstellBean.pdfDruckNaehrstoffSaldoZiel") %></td></tr>
<tr><td>Arbeitsbedarf</td><td><%= cb(vgl, "umstellBean.pdfDruckArbeitsbedarfIst") %></td><td><%= cb(vgl, "umstellBean.pdfDruckArbeitsbedarfZiel") %></td></tr>
<tr><td>Direktzahlungen und Prämien</td><td><%= cb(vgl, "umstellBean.pdfDruckDirektzahlPraemienIst") %></td><td><%= cb(vgl, "umstellBean.pdfDruckDirektzahlPraemienZiel") %></td></tr>
<tr><td>Änderung der Festkosten</td><td colspan="2"><%= cb(vgl, "umstellBean.pdfDruckFestkostenChange") %></td></tr>
<tr><td>Änderung des Gewinns</td><td colspan="2"><%= cb(vgl, "umstellBean.pdfDruckGewinnChange") %></td></tr>
</table>
<p><%= btn("pdfFo", "PDF erstellen") %></p>
</form>
</deckbeitr:LflFrameDesign>
