/*
 * Static helpers that advance an animation value by one step per call: a position bouncing between
 * two y bounds, and an alpha moving toward 0 or 1.
 */
package com.cyranor.framework;

//アニメーション抽象化
public class AnimationClass {
public AnimationClass(){
}

//移動
public static final float[] move_repeat(float[] now_pos,
								 final float    start_pos_x,
								 final float    end_pos_x,
								 final float    start_pos_y,
								 final float    end_pos_y,
								 final float    movespeed_x,
								 final float    movespeed_y,
								 final float    fps){

	// now_pos[2] is the direction, 0 forward; each call moves by speed/1000, so movespeed_y 500
	// adds 0.5, and only y reverses at the bounds.
	if ( now_pos[2] == 0 ) {
		now_pos[0] += movespeed_x / 1000;
		now_pos[1] += movespeed_y / 1000;
		if (now_pos[1] > end_pos_y) {
			now_pos[1] = end_pos_y;
			now_pos[2] = 1;
		}
	} else{
		now_pos[0] -= movespeed_x / 1000;
		now_pos[1] -= movespeed_y / 1000;
		if (now_pos[1] < start_pos_y) {
			now_pos[1] = start_pos_y;
			now_pos[2] = 0;
		}
	}
	return now_pos;
}

//アルファ操作
public static final float fadeOut(float _alpha,final float speed){
	// speed is the step count for a full fade, e.g. 30 gives steps of 1/30, clamped at 0.
	if(_alpha > 0) _alpha-=1.0f/speed;
	if(_alpha <0 )_alpha = 0.0f;
	return _alpha;
}
public static final float fadeIn(float _alpha,final float speed){
	if(_alpha < 1) _alpha+=1.0f/speed;
	if(_alpha > 1)_alpha = 1.0f;
	return _alpha;
}
}
