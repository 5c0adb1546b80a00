/*
 * Validates batch-household input before it is used: the five arrays must have equal length and
 * hold no null or zero entries, building numbers must be distinct, the community id must be set,
 * and a non-blank partition must be a positive integer. The helper checks return true for pass and
 * false for fail.
 */
package com.fendarel.zhihui.usermanager.verify;

/**
 * 数据验证
 */
public class DataValidation {

	/**
	 *  批量添加住户时数据正确验证
	 */
	public boolean addUsersDataValidation(Integer[] building,Integer[] unit,Integer[] levels,Integer[] roomnum,Integer[] userNum,Integer communityId,String communitypart){
		boolean bool=false;
		//验证数组长度
		if(building.length==unit.length&&building.length==levels.length&&
				building.length==roomnum.length&&building.length==userNum.length){
			//验证社区
			if(communityId!=null&&communityId!=0){
				//验证楼栋号是否重复
				if(!doubleData(building)){
					// A duplicate building number rejects the whole batch before the empty-value
					// checks run.
					return bool;
				}
				//验证 楼栋号、单元号、层号、房号、一户多住人数 数组件是否有空数据
				if(arrayEmpty(building)&&arrayEmpty(unit)&&arrayEmpty(levels)&&arrayEmpty(roomnum)&&arrayEmpty(userNum)){
					bool = true;
				}else{
					return bool;
				}
				//如果分区不为空则验证分区为数字
				if(communitypart!=null&&!communitypart.trim().equals("")){
					// Accepts "1" and "12" but rejects "0", "012" and "-3", so the partition must
					// be a positive integer with no leading zero.
					String patter = "^[1-9]\\d*$";
					if(!(communitypart.matches(patter))){
						bool=false;
					}
				}else if(communitypart==null||communitypart.trim().equals("")){
					bool=true;
				}
			}
		}
		return bool; 
	}
	/**
	 * 验证数据是否为空，为空不通过
	 * @param objs
	 * @return  false 不通过，true通过
	 */
	public  boolean arrayEmpty(Integer[] objs){
		boolean bool=true;
		// Zero counts as empty here, so an array like [3, 0, 5] fails.
		for (Integer i : objs) {
			if(i==null||i==0){
				bool=false;
				break;
			}
		}
		return bool;
	}
	/**
	 *验证是否有重复楼栋数据
	 */
	public boolean doubleData(Integer[] building){
		if(building.length>1){
			int len=building.length;
			for(int i=0;i<len;i++){
				for(int j=i+1;j<len;j++){
					// Two nulls count as a duplicate; with no nulls this is plain equals, so [1,
					// 2, 1] fails when i=0 and j=2.
					if(building[i]==null ? building[j]==null : building[i].equals(building[j])){
						return false;
					}
				}
			}
			return true;
		}else{
			return true;
		}
		
	}
}
