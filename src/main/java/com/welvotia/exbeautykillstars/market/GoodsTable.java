/*
 * Holds the fixed shop catalogue as a static map from three-digit index strings "001" to "007" to
 * Good entries, built once when the class loads. MainActivity pads item numbers into this key
 * form, and CmPayResult and Analytics look items up by it.
 */
package com.welvotia.exbeautykillstars.market;

import java.util.HashMap;
import java.util.Map;

public class GoodsTable {
	static Map<String, Good> goodsTable = new HashMap<String, Good>();
	static{
		Good good001 = new Good();
		good001.name = "35星星";
		good001.value  = 2;
		good001.num = 35;
		Good good002 = new Good();
		good002.name = "78星星";
		good002.value  = 4;
		good002.num = 78;
		Good good003 = new Good();
		good003.name = "128星星";
		good003.value  = 6;
		good003.num = 128;
		Good good004 = new Good();
		good004.name = "238星星";
		good004.value = 10;
		good004.num = 238;
		Good good005 = new Good();
		good005.name = "450星星";
		good005.value = 18;
		good005.num = 450;
		Good good006 = new Good();
		good006.name = "520星星";
		good006.value = 20;
		good006.num = 520;
		Good good007 = new Good();
		good007.name = "重试闯关";
		good007.value = 4;
		good007.num = 1;
		goodsTable.put("001", good001);
		goodsTable.put("002", good002);
		goodsTable.put("003", good003);
		goodsTable.put("004", good004);
		goodsTable.put("005", good005);
		goodsTable.put("006", good006);
		goodsTable.put("007", good007);
	}
	
	/**
	 * Returns null for any key outside "001"–"007", including unpadded ones like "7".
	 */
	public static Good get(String index){
		return goodsTable.get(index);
	}
	
}
