/*
 * Groups attribute resource ids into public int arrays, one per field, each listed in ascending
 * order. The arrays attrs970, attrs972 and attrs987 all begin with the same two ids, 2130771968
 * and 2130771969. Only the entries after those two are specific to each array.
 */
package com.sohu.auto.usedauto;

// attr id 数组，按各自首个专有 attr id 的末三位命名
public final class StyleableIds {

    /**
     * Seven consecutive ids, 2130771980 through 2130771986.
     */
    public static final int[] attrs980 = {
            2130771980,	
            2130771981,				
            2130771982,					
            2130771983,									
            2130771984, 			
            2130771985, 			
            2130771986,		
    };

    public static final int[] attrs970 = {
            2130771968,	
            2130771969,				
            2130771970,					
            2130771971,	
            2130771978,	 		
    };

    public static final int[] attrs972 = {
            2130771968,	
            2130771969,				
            2130771972,					
            2130771973,
            2130771974,
            2130771975,					
    };
    
    public static final int[] attrs976 = {
        2130771976,				
        2130771977,			
	};
	
    /**
     * The largest group: thirteen consecutive ids, 2130771996 through 2130772008.
     */
    public static final int[] attrs996 = {
    	2130771996,	
        2130771997,				
        2130771998, 
        2130771999,
        2130772000,
        2130772001,
        2130772002,
        2130772003, 
        2130772004,				
        2130772005, 
        2130772006,
        2130772007,
        2130772008, 
	};
	
	public static final int[] attrs987 = {
		2130771968,	
        2130771969,				
        2130771987,					
        2130771988,
        2130771989,
        2130771990,	
        2130771991,				
        2130771992, 
        2130771993,
        2130771994,		
        2130771995,
	};
	
	/**
	 * Holds a single id.
	 */
	public static final int[] attrs979 = {
        2130771979,
	};


}
