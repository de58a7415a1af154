/*
 * Handles touch down, move and up on screen 27, which has three vertical sliders and a draggable
 * cover. map27 picks the grabbed element and stores it in hold, map27_move drags only that
 * element, and map27_up snaps a released slider to one of five stops and clears hold. With the
 * sliders at 542, 788 and 624, a delayed task sets Map27R.open to 1, which turns off the slider
 * code. When Map27R.panelOffset is -620, the screen also offers items 03 and 06 and the cover
 * drag.
 */
package com.cyranor.Ruins;

import android.content.Context;
import android.os.Handler;

import com.cyranor.Renderer.Map27R;
import com.cyranor.framework.XMLManager;

public class Map27 {

    /**
     * hold is 0 for none, 1–3 for the slider being dragged, 4 for the cover drag. These fields
     * are static and keep their values between calls.
     */
    private static int hold=0;
    /**
     * Set on the first move of a drag so the sliding sound plays once; map27_up clears it.
     */
    private static int move=0;
    /**
     * Touch y and Map27R.coverY when the cover drag began; map27_move offsets from these.
     */
    private static float dragStartY=0;
    private static float dragStartValue=0;

    /**
     * Runs 500 ms after a solving release, on the thread that posted it.
     */
    private static final Runnable delayFunc=new Runnable(){
        @Override
        public void run(){
            Map27R.open=1;
            Assets.sp.play(Assets.shaaaa,1,1,0,0,1);
        }
    };

	public static final void map27(float x,float y,Context content){
        if(Map27R.open==0&&hold==0){
            // Slider values grow upward while screen y grows downward, so a slider sits at y = 960
            // - value with a grab zone 40 either side. Example: slider[0] at 542 grabs y 378 to
            // 458.
            if(x>=172&&x<=252&&y>=960-Map27R.slider[0]-40&&y<=960-Map27R.slider[0]+40){
                hold=1;
            }else if(x>=280&&x<=360&&y>=960-Map27R.slider[1]-40&&y<=960-Map27R.slider[1]+40){
                hold=2;
            }else if(x>=388&&x<=468&&y>=960-Map27R.slider[2]-40&&y<=960-Map27R.slider[2]+40){
                hold=3;
            }
        }

        if(Map27R.panelOffset==-620){
            if(XMLManager.read_xml("item", "item03", content)==0){
                if(y>365&&y<=485&&x>250&&x<=390){
                    XMLManager.write_xml("item", "item03", 1, content);
                    XMLManager.write_xml("item", "slot3", 1, content);
                    Assets.sp.play(Assets.itemget,1,1,0,0,1);
                }
            }else if(XMLManager.read_xml("item","item03",content)!=0){
                // The cover can be grabbed only after item 03 is taken, within 110 of y = 960 -
                // coverY.
                if(x>=210&&x<=430&&y>=960-Map27R.coverY-110&&y<=960-Map27R.coverY+110){
                    hold=4;
                    dragStartY=y;
                    dragStartValue=Map27R.coverY;
                }else if(Map27R.coverY<=475&&XMLManager.read_xml("item","item06",content)==0){
                    if(y>260&&y<=400&&x>250&&x<=390){
                        XMLManager.write_xml("item","item06",1,content);
                        XMLManager.write_xml("item","slot2",3,content);
                        Assets.sp.play(Assets.itemget,1,1,0,0,1);
                    }
                }
            }
        }
        if(y>640&&y<=720&&x>200&&x<=440&&Game.idou==0){//マップ5へ移動
            Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
            XMLManager.write_xml("nowmap", "nowmap", 5, content);
            Game.idou=1;
        }
	}

    public static final void map27_move(float x,float y,Context content){
        if(Map27R.open==0){
            if(move==0){
                Assets.sp.play(Assets.shaa, 1, 1, 0, 0, 1);
                move=1;
            }
            // y from 172 to 500 gives slider values 788 down to 460; moves outside that band are
            // ignored, not clamped.
            if(y>=172&&y<=500){
                if(x>=172&&x<=252&&hold==1){
                    Map27R.slider[0]=960-y;
                }else if(x>=280&&x<=360&&hold==2){
                    Map27R.slider[1]=960-y;
                }else if(x>=388&&x<=468&&hold==3){
                    Map27R.slider[2]=960-y;
                }
            }
        }

        if(x>=210&&x<=430&&hold==4){
            if(move==0){
                Assets.sp.play(Assets.shaa, 1, 1, 0, 0, 1);
                move=1;
            }
            // Moving the finger up raises coverY. Example: start 460 at y 500, finger at 400 gives
            // 560, then clamped to 460–630.
            Map27R.coverY = dragStartValue - (y - dragStartY);
            if (Map27R.coverY <= 460) {
                Map27R.coverY = 460;
            }
            if (Map27R.coverY >= 630) {
                Map27R.coverY = 630;
            }
        }
    }

    public static final void map27_up(float x,float y,Context content){
        if(Map27R.open==0){
            move=0;
            if(hold!=0){
                if(hold==1){
                    hold=0;
                    Assets.sp.play(Assets.kachi4501, 1, 1, 0, 0, 1);
                    // Stops are 82 apart (460 to 788) with thresholds at their midpoints, so a
                    // value snaps to the nearest stop; 600 becomes 624.
                    if(Map27R.slider[0]>=747){
                        Map27R.slider[0]=788;
                    }else if(Map27R.slider[0]<747&&Map27R.slider[0]>=665){
                        Map27R.slider[0]=706;
                    }else if(Map27R.slider[0]<665&&Map27R.slider[0]>=583){
                        Map27R.slider[0]=624;
                    }else if(Map27R.slider[0]<583&&Map27R.slider[0]>=501){
                        Map27R.slider[0]=542;
                        // Each slider checks the solution when it reaches its own target, so
                        // whichever one completes the arrangement posts delayFunc. new Handler()
                        // binds to the calling thread's Looper.
                        if(Map27R.slider[1]==788&&Map27R.slider[2]==624){
                            new Handler().postDelayed(delayFunc, 500);
                        }
                    }else if(Map27R.slider[0]<501){
                        Map27R.slider[0]=460;
                    }
                }else if(hold==2){
                    hold=0;
                    Assets.sp.play(Assets.kachi4501, 1, 1, 0, 0, 1);
                    if(Map27R.slider[1]>=747){
                        Map27R.slider[1]=788;
                        if(Map27R.slider[0]==542&&Map27R.slider[2]==624){
                            new Handler().postDelayed(delayFunc, 500);
                        }
                    }else if(Map27R.slider[1]<747&&Map27R.slider[1]>=665){
                        Map27R.slider[1]=706;
                    }else if(Map27R.slider[1]<665&&Map27R.slider[1]>=583){
                        Map27R.slider[1]=624;
                    }else if(Map27R.slider[1]<583&&Map27R.slider[1]>=501){
                        Map27R.slider[1]=542;
                    }else if(Map27R.slider[1]<501){
                        Map27R.slider[1]=460;
                    }
                }else if(hold==3){
                    hold=0;
                    Assets.sp.play(Assets.kachi4501, 1, 1, 0, 0, 1);
                    if(Map27R.slider[2]>=747){
                        Map27R.slider[2]=788;
                    }else if(Map27R.slider[2]<747&&Map27R.slider[2]>=665){
                        Map27R.slider[2]=706;
                    }else if(Map27R.slider[2]<665&&Map27R.slider[2]>=583){
                        Map27R.slider[2]=624;
                        if(Map27R.slider[0]==542&&Map27R.slider[1]==788){
                            new Handler().postDelayed(delayFunc, 500);
                        }
                    }else if(Map27R.slider[2]<583&&Map27R.slider[2]>=501){
                        Map27R.slider[2]=542;
                    }else if(Map27R.slider[2]<501){
                        Map27R.slider[2]=460;
                    }
                }
            }
        }

        // The cover release sits outside the open check, so it ends even after the door opens.
        if(hold==4){
            move=0;
            hold=0;
        }
    }
}
