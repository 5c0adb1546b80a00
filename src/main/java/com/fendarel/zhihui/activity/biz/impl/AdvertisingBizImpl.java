/*
 * Implements both the admin-side AdvertisingBiz and the app-side AppActivityService over one
 * injected AdvertisingDao. Most methods wrap a DAO call in try/catch, print any exception and fall
 * back to null, an empty list, false or zero, so callers learn of failures only through those
 * values. getActivityList, getNotice and every count method except detailsCount call the DAO with
 * no guard and let exceptions through. The listing methods turn the DAO's Object[] rows into AC or
 * RAC beans by column position. The appointment methods resolve a community-activity binding and
 * then update counters on its Reservation record.
 */
package com.fendarel.zhihui.activity.biz.impl;

import com.fendarel.zhihui.activity.biz.AdvertisingBiz;
import com.fendarel.zhihui.activity.dao.AdvertisingDao;
import com.fendarel.zhihui.activity.entity.AC;
import com.fendarel.zhihui.activity.entity.RAC;
import com.fendarel.zhihui.activity.entity.Reservation;
import com.fendarel.zhihui.activity.entity.a_Reservation;
import com.fendarel.zhihui.activity.entity.activity;
import com.fendarel.zhihui.activity.entity.activity_community;
import com.fendarel.zhihui.activity.entity.activity_img;
import com.fendarel.zhihui.activity.entity.activityend_img;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean1.AppActivity;
import com.fendarel.zhihui.app.service1.AppActivityService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdvertisingBizImpl implements AdvertisingBiz,AppActivityService{
	
	/**
	 * Set through setAdvertisingdao. While it is unset, guarded methods fall back to their default
	 * and unguarded ones throw NullPointerException.
	 */
	private AdvertisingDao advertisingdao;
	
	/**
	 * makeApointment builds its own local a_Reservation rather than using this one.
	 */
	private a_Reservation ar=new a_Reservation();
	
	private activity active;
	
	private String name;
	
	/**
	 * makeApointment and getTotalApointment load a Reservation from the DAO into a local that
	 * shadows this field.
	 */
	private Reservation re=new Reservation();
	
	
	

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Reservation getRe() {
		return re;
	}

	public void setRe(Reservation re) {
		this.re = re;
	}

	public activity getActive() {
		return active;
	}

	public void setActive(activity active) {
		this.active = active;
	}

	/**
	 * Parameters and locals named ac in several methods shadow this field.
	 */
	private activity_community ac=new activity_community();
	
	public activity_community getAc() {
		return ac;
	}

	public void setAc(activity_community ac) {
		this.ac = ac;
	}

	public a_Reservation getAr() {
		return ar;
	}

	public void setAr(a_Reservation ar) {
		this.ar = ar;
	}

	public AdvertisingDao getAdvertisingdao() {
		return advertisingdao;
	}

	public void setAdvertisingdao(AdvertisingDao advertisingdao) {
		this.advertisingdao = advertisingdao;
	}

	@Override
	public List<AC> listall(int pageIndex, int pageSize) {
	
		// Returned even after a failure, so an exception partway through yields the rows converted
		// up to that point.
		List<AC> ls=new ArrayList<AC>();
		  try {
			 // Each row is read by position: 0 name, 1 description, 2 activity id, 3 status, 4
			 // price, 5 community name.
			 List<Object[]>  list= advertisingdao.findlist(pageIndex,pageSize);
			 
			 for(Object[] obj:list)
			 {
				 AC ac=new AC();
				 
				 ac.setName(obj[0].toString());
				 ac.setDescription(obj[1].toString());
				 // Values pass through toString before parsing, so a null or non-numeric column
				 // throws and ends the loop.
				 ac.setActi_id(Integer.parseInt(obj[2].toString()));
				 ac.setActivity_status(obj[3].toString());
				 ac.setPrice(Double.parseDouble(obj[4].toString()));
				 
				 // A null community column is replaced by the fixed label 所有社区 rather than left
				 // empty.
				 if(obj[5]==null)
				 {
					 ac.setCommunity_name("所有社区");
				 }
				 else
				 {
					ac.setCommunity_name(obj[5].toString());
				 }
				
				ls.add(ac);
			 }
			return ls;
		} catch (Exception e) {
		 	e.printStackTrace();
		}
		   return ls;

	}

	@Override
	public boolean add(activity active) {
		// Starts true; only an exception from the DAO insert turns it false.
		boolean blag=true;
		
		try {
			advertisingdao.add(active);
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		
		return blag;
	}

	@Override
	public boolean imgadd(activity_img active_img) {
		boolean blag=true;
		
		try {
			
			advertisingdao.addimg(active_img);
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		
		return blag;
	}

	@Override
	public void deleteimg(int id) {
		
		 try {
			        	    // Fetches every image row for the id first and then deletes them one
			        	    // at a time; an exception stops the loop and leaves the remaining
			        	    // images in place.
			        	    List<activity_img> ls= advertisingdao.getimgs(id);
			                for(activity_img a:ls)
			                {
			              	advertisingdao.deleteimg(a);
			                }
		} catch (Exception e) {
			
			e.printStackTrace();
		}

		
	}

		
		@Override
		public activity afindbyid(int id) {
			activity active=null;
			
			try {
				active=advertisingdao.findbyid(id);
			} catch (Exception e) {
			 e.printStackTrace();
			}
			
			
			return active;
		}

		@Override
		public boolean updatestate(activity active) {
			 // Starts false and becomes true only once the update returns, the reverse of add's
			 // pattern with the same outcome.
			 boolean blag=false;
			
			try {
			advertisingdao.updatestate(active);
			 blag=true;
			} catch (Exception e) {
			
				e.printStackTrace();
			}
			
			return blag;
		}

		@Override
		public List<RAC> iactivity(int pageIndex, int pageSize) {
			List<RAC> ls=new ArrayList<RAC>();
			  try {
				 // Row layout: 0 name, 1 status, 2 binding id, 3 start time, 4 end time, 5
				 // community name, then the counters 6 RNum, 7 LineNum and 8 CNum.
				 List<Object[]>  list= advertisingdao.getactivity(pageIndex,pageSize);
				 
				 for(Object[] obj:list)
				 {
					 RAC rac=new RAC();
					 
					 rac.setName(obj[0].toString());
					 rac.setActivity_status(obj[1].toString());
					 rac.setActivity_communityid(Integer.parseInt(obj[2].toString()));
					 rac.setStartTime(obj[3].toString());
					 // A null end time is stored as an empty string, so the bean gets "" rather
					 // than null.
					 if(obj[4]==null)
					 { rac.setEndtime("");}
					 
					 else
					 { rac.setEndtime(obj[4].toString());}
					
				
					 
					 if(obj[5]==null)
					 {
						 rac.setCommunityName("所有社区");
					 }
					 else
					 {
						 rac.setCommunityName(obj[5].toString());
					 }
					 // Counters are parsed from text, so a null count throws and the rows gathered
					 // so far are returned.
					 rac.setRNum(Integer.parseInt(obj[6].toString()));
					 rac.setLineNum(Integer.parseInt(obj[7].toString()));
					 rac.setCNum(Integer.parseInt(obj[8].toString()));
					 
					 ls.add(rac);
				 }
				return ls;
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			
			
			
			return ls;
		}

		@Override
		public List<RAC> communitymanage(int pageIndex, int pageSize,int id) {
			List<RAC> ls=new ArrayList<RAC>();
			  try {
				 // Same layout as iactivity, except that column 6 holds the upper limit, which
				 // shifts the three counters to columns 7, 8 and 9.
				 List<Object[]>  list= advertisingdao.communitymanage(pageIndex,pageSize,id);
				 
				 for(Object[] obj:list)
				 {
					 RAC rac=new RAC();
					 
					 rac.setName(obj[0].toString());
					 rac.setActivity_status(obj[1].toString());
					 rac.setActivity_communityid(Integer.parseInt(obj[2].toString()));
					 rac.setStartTime(obj[3].toString());
					 if(obj[4]==null)
					 { rac.setEndtime("");}
					 
					 else
					 { rac.setEndtime(obj[4].toString());}
					
					 
					 if(obj[5]==null)
					 {
						 rac.setCommunityName("所有社区");
					 }
					 else
					 {
						 rac.setCommunityName(obj[5].toString());
					 }
					 rac.setUpper_limit(Integer.parseInt(obj[6].toString()));
					 rac.setRNum(Integer.parseInt(obj[7].toString()));
					 rac.setLineNum(Integer.parseInt(obj[8].toString()));
					 rac.setCNum(Integer.parseInt(obj[9].toString()));
					 
					 ls.add(rac);
				 }
				return ls;
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			
			
			
			return ls;
		}

		@Override
		public List<a_Reservation> details(int pageIndex, int pageSize, int id) {
			// Unlike listall, this returns null rather than an empty list when the DAO throws;
			// admin_listall, findall and listurl behave the same way.
			List<a_Reservation> list=null;
			try {
				list=advertisingdao.getdetails(pageIndex, pageSize,id);
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			
			return list;
		}

		@Override
		public void checkeds(int id) {
			try {
				
				// Reads the reservation, sets state 1 and writes it back. A null from the lookup
				// throws before the update and is only printed.
				a_Reservation ar=advertisingdao.search_a_Reservation(id);
				ar.setState(1);
				advertisingdao.update_a_Reservation(ar);
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}

		@Override
		public void cancel_activity(int id) {
		try {
				
				a_Reservation ar=advertisingdao.search_a_Reservation(id);
				// The same read-modify-write as checkeds, with state 2.
				ar.setState(2);
				advertisingdao.update_a_Reservation(ar);
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}

		@Override
		public List<activity> admin_listall(int pageIndex, int pageSize, int id) {
			List<activity> list=null;
			try {
				list=advertisingdao.findadminactivity(pageIndex, pageSize, id);
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			
			return list;
		}

		@Override
		public boolean a_bind(activity_community ac) {
			boolean blag=true;
			
			try {
				advertisingdao.addbind(ac);
			} catch (Exception e) {
				blag=false;
				e.printStackTrace();
			}
			
			return blag;
		}

		@Override
		public List<activity_community> findall(int pageIndex, int pageSize, int id) {
		List<activity_community> list=null;
			try {
				list=advertisingdao.findallactivity(pageIndex, pageSize, id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return list;
		}

		@Override
		public List<String> findbyimgid(int id) {
			List<String> list=null;
			try {
				// Overwrites id: the incoming binding id is replaced by the activity id found
				// through the binding. For example, binding 5 pointing at activity 12 lists the
				// images of activity 12.
				id=advertisingdao.id_acti(id).getActive().getActiId();
				list=advertisingdao.findbyidimg(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return list;
		}

		@Override
		public activity_community acti_id(int id) {
			// The same DAO call as getCellActivity.
			activity_community ac=null;
			try {
				ac=advertisingdao.id_acti(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ac;
		}

		@Override
		public boolean end(activityend_img e_img) {
			boolean blag=true;
			
			try {
				// Inserts the end-of-activity image record; the result is true unless the DAO
				// throws.
				advertisingdao.add_end(e_img);
			} catch (Exception e) {
				blag=false;
				e.printStackTrace();
			}
			
			return blag;
		}

		@Override
		public boolean updatelink(activity_community ac) {
			boolean blag=true;
			
			try {
				advertisingdao.updatelink(ac);
			} catch (Exception e) {
				blag=false;
				e.printStackTrace();
			}
			
			return blag;
		}

		/**
		 * If the lookup throws, null is returned.
		 */
		@Override
		public activity_community getCellActivity(int id) {
			activity_community ac=null;
			try{
				ac=advertisingdao.id_acti(id);
			}catch(Exception e){
				e.printStackTrace();
			}
			return ac;
		}

		@Override
		public activityend_img getmessage(int id) {
			activityend_img e_img=null;
			try{
				e_img=advertisingdao.geteimgs(id);
			}catch(Exception e){
				e.printStackTrace();
			}
			return e_img;
		}

		@Override
		public activity description(int id) {
			// The same lookup as afindbyid, with id as the activity's own id.
			activity active=null;
			try {
				active=advertisingdao.findbyid(id);
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			
			
			return active;
		}

		@Override
		public void updatee_img(activityend_img e_img) {
			try {
				// Errors are only printed, so callers get no signal that the save or update
				// failed.
				advertisingdao.saveOrUpdatee_img(e_img);
			
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public activityend_img gete_img(int id) {
			// Starts as a new empty activityend_img that the DAO result replaces on success. The
			// empty object comes back only when geteimgs throws, whereas getmessage returns null
			// in that case.
			activityend_img e_img=new activityend_img();
			try {
				e_img=advertisingdao.geteimgs(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			return e_img;
		}

		@Override
		public activity findbyid(int id) {
			activity active=null;
			try {
				// Like findbyimgid, converts a binding id into its activity id before the lookup.
				// A missing binding throws, and null is returned.
				id=advertisingdao.id_acti(id).getActive().getActiId();
				active=advertisingdao.findbyid(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return active;
		}

		@Override
		public void hold(Reservation reservation) {
			try {
				// Exceptions are printed rather than reported, so callers cannot tell whether the
				// reservation was saved.
				advertisingdao.r_hold(reservation);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}

		
		@Override
		public List<AppActivity> getActivityList(int comminityId) {
			
			// No try/catch here, so DAO exceptions reach the app-side caller.
			return advertisingdao.getAppActivity(comminityId);
		}

		@Override
		public List<String> listurl(int id) {
			List<String> list=null;
			
			try {
				// Uses the activity id directly, without the binding lookup that findbyimgid does.
				list=advertisingdao.findbyidimg(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			return list;
		}

		@Override
		public int totalCount() {
			
			// Unguarded like the other plain count delegates, so a DAO exception propagates to the
			// caller.
			return advertisingdao.totalCount();
		}

		@Override
		public int commCount() {
			return advertisingdao.commdCount();
		}

		@Override
		public int totalCount(int id) {
			return advertisingdao.totalCount(id);
		}

		@Override
		public int commCount(int id) {
			return advertisingdao.commdCount(id);
		}

		@Override
		public int detailsCount(int id) {
			// Returns zero both for no appointments and for a failed query; the two cases cannot
			// be told apart.
			int count=0;
			try {
				count=advertisingdao.searchAppointion(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return count;
		}

		@Override
		public int ReservationCount() {
			return advertisingdao.ReservationCount();
		}

		@Override
		public int CommunityReservationCount(int id) {
			return advertisingdao.CommunityReservationCount(id);
		}

		
		@Override
		public boolean makeApointment(String username, int comminity_activityId,String tel) {
			boolean blag = true;
			try {
				
				// Resolves the binding first so that the new appointment row refers to it.
				activity_community ac=advertisingdao.id_acti(comminity_activityId);
				a_Reservation ar=new a_Reservation();
				ar.setUsername(username);
				ar.setAc(ac);
				ar.setTel(tel);
				// The appointment time is stored as text in this year-month-day hour-minute
				// pattern, without seconds, using the JVM's default time zone.
				SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");   
				String time=myFmt.format(new Date());
				ar.setAppointmentTime(time);
				// The appointment is saved before the counter is read, and a failure in either
				// step makes the result false.
				advertisingdao.savemake(ar);
				
				// Increments RNum on the binding's Reservation record, so 4 becomes 5. A null
				// record throws and the result becomes false.
				Reservation re=advertisingdao.search(comminity_activityId);
				re.setRNum(re.getRNum()+1);
				advertisingdao.update_Reservation(re);
				
			} catch (Exception e1) {
				blag=false;
				e1.printStackTrace();
			}
			return blag;
		}

		@Override
		public boolean getApointment(String username,int comminity_activityId) {
		
			boolean blag=true;
			
			try {
				//根据用户名和社区活动id查询预约数目，判断是否有符合条件的记录
				int count=advertisingdao.searchReservation(username,comminity_activityId);
				// A count of 1 or more gives true; 0, a negative count or an exception gives
				// false.
				if(count<1){
					blag=false;
				}
			} catch (Exception e) {
				blag=false;
				e.printStackTrace();
			}
			
			
		
			return blag;
		}

		@Override
		public int getTotalApointment(int comminity_activityId) {
			int count=0;
			try {
				Reservation re=advertisingdao.search(comminity_activityId);//查找社区活动
				// Each call raises CNum by one before counting; for example, CNum 9 is saved as
				// 10.
				re.setCNum(re.getCNum()+1);
				advertisingdao.update_Reservation_CNum(re);
				// The count is read only after the CNum update succeeds. If the lookup or update
				// throws, the method returns 0 without counting.
				count=advertisingdao.searchAppointion(comminity_activityId);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			
			return count;
		}

		@Override
		public Notice getNotice(int id) {
			// An unguarded delegate, so DAO exceptions propagate.
			return advertisingdao.getNotice(id);
		}
	
		


}
