/*
 * Defines a fixed table of countries as enum constants, each holding an ISO 3166 numeric code, an
 * English name and a three-letter code. Two static lookups map a numeric or three-letter code back
 * to its constant. Both scan values() in declaration order and return null for null, empty or
 * unmatched input instead of throwing. The constants are the only state: the constructor sets
 * their fields once, and the shown code only reads them afterwards.
 */
package com.talrevan.standards;

import com.talrevan.utils.StringHelper;

/**
 * ISO 3166 Country Codes
 * 
 */

public enum CountriesIso3166 {

	/**
	 * Each constant passes its numeric code, name and three-letter code in that order. Numeric
	 * codes are plain ints, so AFG stores 4 rather than "004", and a caller that needs a
	 * three-digit form must pad it.
	 */
	AFG(4, "Afghanistan", "AFG"),
	ALA(248, "Åland Islands", "ALA"),
	ALB(8, "Albania", "ALB"),
	DZA(12, "Algeria", "DZA"),
	ASM(16, "American Samoa", "ASM"),
	AND(20, "Andorra", "AND"),
	AGO(24, "Angola", "AGO"),
	AIA(660, "Anguilla", "AIA"),
	ATA(10, "Antarctica", "ATA"),
	ATG(28, "Antigua and Barbuda", "ATG"),
	ARG(32, "Argentina", "ARG"),
	ARM(51, "Armenia", "ARM"),
	ABW(533, "Aruba", "ABW"),
	AUS(36, "Australia", "AUS"),
	AUT(40, "Austria", "AUT"),
	AZE(31, "Azerbaijan", "AZE"),
	BHS(44, "Bahamas", "BHS"),
	BHR(48, "Bahrain", "BHR"),
	BGD(50, "Bangladesh", "BGD"),
	BRB(52, "Barbados", "BRB"),
	BLR(112, "Belarus", "BLR"),
	BEL(56, "Belgium", "BEL"),
	BLZ(84, "Belize", "BLZ"),
	BEN(204, "Benin", "BEN"),
	BMU(60, "Bermuda", "BMU"),
	BTN(64, "Bhutan", "BTN"),
	BOL(68, "Bolivia, Plurinational State of", "BOL"),
	BES(535, "Bonaire, Sint Eustatius and Saba", "BES"),
	BIH(70, "Bosnia and Herzegovina", "BIH"),
	BWA(72, "Botswana", "BWA"),
	BVT(74, "Bouvet Island", "BVT"),
	BRA(76, "Brazil", "BRA"),
	IOT(86, "British Indian Ocean Territory", "IOT"),
	BRN(96, "Brunei Darussalam", "BRN"),
	BGR(100, "Bulgaria", "BGR"),
	BFA(854, "Burkina Faso", "BFA"),
	BDI(108, "Burundi", "BDI"),
	CPV(132, "Cabo Verde", "CPV"),
	KHM(116, "Cambodia", "KHM"),
	CMR(120, "Cameroon", "CMR"),
	CAN(124, "Canada", "CAN"),
	CYM(136, "Cayman Islands", "CYM"),
	CAF(140, "Central African Republic", "CAF"),
	TCD(148, "Chad", "TCD"),
	CHL(152, "Chile", "CHL"),
	CHN(156, "China", "CHN"),
	CXR(162, "Christmas Island", "CXR"),
	CCK(166, "Cocos (Keeling) Islands", "CCK"),
	COL(170, "Colombia", "COL"),
	COM(174, "Comoros", "COM"),
	COG(178, "Congo", "COG"),
	COD(180, "Congo, the Democratic Republic of the", "COD"),
	COK(184, "Cook Islands", "COK"),
	CRI(188, "Costa Rica", "CRI"),
	CIV(384, "Côte d'Ivoire", "CIV"),
	HRV(191, "Croatia", "HRV"),
	CUB(192, "Cuba", "CUB"),
	CUW(531, "Curaçao", "CUW"),
	CYP(196, "Cyprus", "CYP"),
	CZE(203, "Czech Republic", "CZE"),
	DNK(208, "Denmark", "DNK"),
	DJI(262, "Djibouti", "DJI"),
	DMA(212, "Dominica", "DMA"),
	DOM(214, "Dominican Republic", "DOM"),
	ECU(218, "Ecuador", "ECU"),
	EGY(818, "Egypt", "EGY"),
	SLV(222, "El Salvador", "SLV"),
	GNQ(226, "Equatorial Guinea", "GNQ"),
	ERI(232, "Eritrea", "ERI"),
	EST(233, "Estonia", "EST"),
	ETH(231, "Ethiopia", "ETH"),
	FLK(238, "Falkland Islands (Malvinas)", "FLK"),
	FRO(234, "Faroe Islands", "FRO"),
	FJI(242, "Fiji", "FJI"),
	FIN(246, "Finland", "FIN"),
	FRA(250, "France", "FRA"),
	GUF(254, "French Guiana", "GUF"),
	PYF(258, "French Polynesia", "PYF"),
	ATF(260, "French Southern Territories", "ATF"),
	GAB(266, "Gabon", "GAB"),
	GMB(270, "Gambia", "GMB"),
	GEO(268, "Georgia", "GEO"),
	DEU(276, "Germany", "DEU"),
	GHA(288, "Ghana", "GHA"),
	GIB(292, "Gibraltar", "GIB"),
	GRC(300, "Greece", "GRC"),
	GRL(304, "Greenland", "GRL"),
	GRD(308, "Grenada", "GRD"),
	GLP(312, "Guadeloupe", "GLP"),
	GUM(316, "Guam", "GUM"),
	GTM(320, "Guatemala", "GTM"),
	GGY(831, "Guernsey", "GGY"),
	GIN(324, "Guinea", "GIN"),
	GNB(624, "Guinea-Bissau", "GNB"),
	GUY(328, "Guyana", "GUY"),
	HTI(332, "Haiti", "HTI"),
	HMD(334, "Heard Island and McDonald Islands", "HMD"),
	VAT(336, "Holy See (Vatican City State)", "VAT"),
	HND(340, "Honduras", "HND"),
	HKG(344, "Hong Kong", "HKG"),
	HUN(348, "Hungary", "HUN"),
	ISL(352, "Iceland", "ISL"),
	IND(356, "India", "IND"),
	IDN(360, "Indonesia", "IDN"),
	IRN(364, "Iran, Islamic Republic of", "IRN"),
	IRQ(368, "Iraq", "IRQ"),
	IRL(372, "Ireland", "IRL"),
	IMN(833, "Isle of Man", "IMN"),
	ISR(376, "Israel", "ISR"),
	ITA(380, "Italy", "ITA"),
	JAM(388, "Jamaica", "JAM"),
	JPN(392, "Japan", "JPN"),
	JEY(832, "Jersey", "JEY"),
	JOR(400, "Jordan", "JOR"),
	KAZ(398, "Kazakhstan", "KAZ"),
	KEN(404, "Kenya", "KEN"),
	KIR(296, "Kiribati", "KIR"),
	PRK(408, "Korea, Democratic People's Republic of", "PRK"),
	KOR(410, "Korea, Republic of", "KOR"),
	KWT(414, "Kuwait", "KWT"),
	KGZ(417, "Kyrgyzstan", "KGZ"),
	LAO(418, "Lao People's Democratic Republic", "LAO"),
	LVA(428, "Latvia", "LVA"),
	LBN(422, "Lebanon", "LBN"),
	LSO(426, "Lesotho", "LSO"),
	LBR(430, "Liberia", "LBR"),
	LBY(434, "Libya", "LBY"),
	LIE(438, "Liechtenstein", "LIE"),
	LTU(440, "Lithuania", "LTU"),
	LUX(442, "Luxembourg", "LUX"),
	MAC(446, "Macao", "MAC"),
	MKD(807, "Macedonia, the former Yugoslav Republic of", "MKD"),
	MDG(450, "Madagascar", "MDG"),
	MWI(454, "Malawi", "MWI"),
	MYS(458, "Malaysia", "MYS"),
	MDV(462, "Maldives", "MDV"),
	MLI(466, "Mali", "MLI"),
	MLT(470, "Malta", "MLT"),
	MHL(584, "Marshall Islands", "MHL"),
	MTQ(474, "Martinique", "MTQ"),
	MRT(478, "Mauritania", "MRT"),
	MUS(480, "Mauritius", "MUS"),
	MYT(175, "Mayotte", "MYT"),
	MEX(484, "Mexico", "MEX"),
	FSM(583, "Micronesia, Federated States of", "FSM"),
	MDA(498, "Moldova, Republic of", "MDA"),
	MCO(492, "Monaco", "MCO"),
	MNG(496, "Mongolia", "MNG"),
	MNE(499, "Montenegro", "MNE"),
	MSR(500, "Montserrat", "MSR"),
	MAR(504, "Morocco", "MAR"),
	MOZ(508, "Mozambique", "MOZ"),
	MMR(104, "Myanmar", "MMR"),
	NAM(516, "Namibia", "NAM"),
	NRU(520, "Nauru", "NRU"),
	NPL(524, "Nepal", "NPL"),
	NLD(528, "Netherlands", "NLD"),
	NCL(540, "New Caledonia", "NCL"),
	NZL(554, "New Zealand", "NZL"),
	NIC(558, "Nicaragua", "NIC"),
	NER(562, "Niger", "NER"),
	NGA(566, "Nigeria", "NGA"),
	NIU(570, "Niue", "NIU"),
	NFK(574, "Norfolk Island", "NFK"),
	MNP(580, "Northern Mariana Islands", "MNP"),
	NOR(578, "Norway", "NOR"),
	OMN(512, "Oman", "OMN"),
	PAK(586, "Pakistan", "PAK"),
	PLW(585, "Palau", "PLW"),
	PSE(275, "Palestine, State of", "PSE"),
	PAN(591, "Panama", "PAN"),
	PNG(598, "Papua New Guinea", "PNG"),
	PRY(600, "Paraguay", "PRY"),
	PER(604, "Peru", "PER"),
	PHL(608, "Philippines", "PHL"),
	PCN(612, "Pitcairn", "PCN"),
	POL(616, "Poland", "POL"),
	PRT(620, "Portugal", "PRT"),
	PRI(630, "Puerto Rico", "PRI"),
	QAT(634, "Qatar", "QAT"),
	REU(638, "Réunion", "REU"),
	ROU(642, "Romania", "ROU"),
	RUS(643, "Russian Federation", "RUS"),
	RWA(646, "Rwanda", "RWA"),
	BLM(652, "Saint Barthélemy", "BLM"),
	SHN(654, "Saint Helena, Ascension and Tristan da Cunha", "SHN"),
	KNA(659, "Saint Kitts and Nevis", "KNA"),
	LCA(662, "Saint Lucia", "LCA"),
	MAF(663, "Saint Martin (French part)", "MAF"),
	SPM(666, "Saint Pierre and Miquelon", "SPM"),
	VCT(670, "Saint Vincent and the Grenadines", "VCT"),
	WSM(882, "Samoa", "WSM"),
	SMR(674, "San Marino", "SMR"),
	STP(678, "Sao Tome and Principe", "STP"),
	SAU(682, "Saudi Arabia", "SAU"),
	SEN(686, "Senegal", "SEN"),
	SRB(688, "Serbia", "SRB"),
	SYC(690, "Seychelles", "SYC"),
	SLE(694, "Sierra Leone", "SLE"),
	SGP(702, "Singapore", "SGP"),
	SXM(534, "Sint Maarten (Dutch part)", "SXM"),
	SVK(703, "Slovakia", "SVK"),
	SVN(705, "Slovenia", "SVN"),
	SLB(90, "Solomon Islands", "SLB"),
	SOM(706, "Somalia", "SOM"),
	ZAF(710, "South Africa", "ZAF"),
	SGS(239, "South Georgia and the South Sandwich Islands", "SGS"),
	SSD(728, "South Sudan", "SSD"),
	ESP(724, "Spain", "ESP"),
	LKA(144, "Sri Lanka", "LKA"),
	SDN(729, "Sudan", "SDN"),
	SUR(740, "Suriname", "SUR"),
	SJM(744, "Svalbard and Jan Mayen", "SJM"),
	SWZ(748, "Swaziland", "SWZ"),
	SWE(752, "Sweden", "SWE"),
	CHE(756, "Switzerland", "CHE"),
	SYR(760, "Syrian Arab Republic", "SYR"),
	TWN(158, "Taiwan, Province of China", "TWN"),
	TJK(762, "Tajikistan", "TJK"),
	TZA(834, "Tanzania, United Republic of", "TZA"),
	THA(764, "Thailand", "THA"),
	TLS(626, "Timor-Leste", "TLS"),
	TGO(768, "Togo", "TGO"),
	TKL(772, "Tokelau", "TKL"),
	TON(776, "Tonga", "TON"),
	TTO(780, "Trinidad and Tobago", "TTO"),
	TUN(788, "Tunisia", "TUN"),
	TUR(792, "Turkey", "TUR"),
	TKM(795, "Turkmenistan", "TKM"),
	TCA(796, "Turks and Caicos Islands", "TCA"),
	TUV(798, "Tuvalu", "TUV"),
	UGA(800, "Uganda", "UGA"),
	UKR(804, "Ukraine", "UKR"),
	ARE(784, "United Arab Emirates", "ARE"),
	GBR(826, "United Kingdom", "GBR"),
	UMI(581, "United States Minor Outlying Islands", "UMI"),
	USA(840, "United States of America", "USA"),
	URY(858, "Uruguay", "URY"),
	UZB(860, "Uzbekistan", "UZB"),
	VUT(548, "Vanuatu", "VUT"),
	VEN(862, "Venezuela, Bolivarian Republic of", "VEN"),
	VNM(704, "Viet Nam", "VNM"),
	VGB(92, "Virgin Islands, British", "VGB"),
	VIR(850, "Virgin Islands, U.S.", "VIR"),
	WLF(876, "Wallis and Futuna", "WLF"),
	ESH(732, "Western Sahara", "ESH"),
	YEM(887, "Yemen", "YEM"),
	ZMB(894, "Zambia", "ZMB"),
	ZWE(716, "Zimbabwe", "ZWE");

	/**
	 * Held as an int, so leading zeros are not kept; getEnumForNumberCode compares against this
	 * value.
	 */
	private int numberCode;
	/**
	 * Display name exactly as given in the table; some entries are in inverted form with a comma,
	 * such as "Iran, Islamic Republic of", so splitting on commas would break them.
	 */
	private String textLong;
	/**
	 * The three-letter code used by getEnumForThreeAlphaCode; the lookup matches this field, not
	 * the constant's name.
	 */
	private String threeAlphaCode;

	/**
	 * Enum constructors run once per constant when the enum class is initialised, so these fields
	 * are fixed from then on.
	 */
	CountriesIso3166(int numberCode, String textLong, String threeAlphaCode) {
		this.numberCode = numberCode;
		this.textLong = textLong;
		this.threeAlphaCode = threeAlphaCode;
	}

	public int getNumberCode() {
		return numberCode;
	}

	/**
	 * Takes an Integer rather than an int so that a missing code can be passed and answered with
	 * null.
	 */
	public static CountriesIso3166 getEnumForNumberCode(Integer code) {
		// Returning here matters: the comparison below unboxes code, which would throw
		// NullPointerException for null.
		if(code==null) return null;
		// values() returns a fresh array on each call and the scan is linear, so every lookup
		// walks the constants from AFG onward.
		for (CountriesIso3166 e : values()) {
			// Unboxes code and compares it as an int; for example 840 matches USA, while 999
			// matches nothing and falls through to return null.
			if (e.getNumberCode()==code) return e;
		}
		return null;
	}

	/**
	 * Matches the stored three-letter field case-insensitively and returns the first match in
	 * declaration order.
	 */
	public static CountriesIso3166 getEnumForThreeAlphaCode(String code) {
		// Input that StringHelper.isEmpty reports as empty returns null before the scan.
		if(StringHelper.isEmpty(code)) return null;
		for (CountriesIso3166 e : values()) {
			// equalsIgnoreCase lets "usa" or "Usa" resolve to USA; a code with no match falls
			// through to return null.
			if (e.getThreeAlphaCode().equalsIgnoreCase(code)) return e;
		}
		return null;
	}

	public String getTextLong() {
		return textLong;
	}

	public String getThreeAlphaCode() {
		return threeAlphaCode;
	}

}
