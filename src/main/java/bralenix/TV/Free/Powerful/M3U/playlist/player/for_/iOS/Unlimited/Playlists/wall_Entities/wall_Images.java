/*
 * Holds four fixed lists of wallpaper image paths, each a public static array in the same relative
 * form that the adapters append to the assets wallpapers prefix. All four contain the same 22
 * files, cate_1/01.jpg through cate_1/22.jpg, each exactly once. Only their order differs, so
 * choosing another list changes the sequence shown, not the set of images.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.wall_Entities;

public class wall_Images {

    /**
     * Files are in numeric order from 01 to 22, so index 0 is 01.jpg and index 21 is 22.jpg.
     */
    public final static String[] cat_1  = {


            "cate_1/01.jpg",
            "cate_1/02.jpg",
            "cate_1/03.jpg",
            "cate_1/04.jpg",
            "cate_1/05.jpg",
            "cate_1/06.jpg",
            "cate_1/07.jpg",
            "cate_1/08.jpg",
            "cate_1/09.jpg",
            "cate_1/10.jpg",
            "cate_1/11.jpg",
            "cate_1/12.jpg",
            "cate_1/13.jpg",
            "cate_1/14.jpg",
            "cate_1/15.jpg",
            "cate_1/16.jpg",
            "cate_1/17.jpg",
            "cate_1/18.jpg",
            "cate_1/19.jpg",
            "cate_1/20.jpg",
            "cate_1/21.jpg",
            "cate_1/22.jpg",



    };

    /**
     * The same 22 files begin with 04, 08, 12, 16 and 20, then 01, so index 5 is 01.jpg.
     */
    public final static String[] cat_2  = {


            "cate_1/04.jpg",
            "cate_1/08.jpg",
            "cate_1/12.jpg",
            "cate_1/16.jpg",
            "cate_1/20.jpg",
            "cate_1/01.jpg",

            "cate_1/05.jpg",
            "cate_1/09.jpg",
            "cate_1/13.jpg",
            "cate_1/17.jpg",
            "cate_1/21.jpg",
            "cate_1/02.jpg",
            "cate_1/06.jpg",
            "cate_1/10.jpg",
            "cate_1/14.jpg",
            "cate_1/18.jpg",
            "cate_1/22.jpg",
            "cate_1/03.jpg",
            "cate_1/07.jpg",
            "cate_1/15.jpg",
            "cate_1/19.jpg",
            "cate_1/11.jpg",



    };

    /**
     * Another ordering of the same 22 files, starting at 10.jpg and ending at 06.jpg.
     */
    public final static String[] cat_3  = {


            "cate_1/10.jpg",
            "cate_1/03.jpg",
            "cate_1/15.jpg",
            "cate_1/04.jpg",
            "cate_1/19.jpg",
            "cate_1/11.jpg",
            "cate_1/05.jpg",
            "cate_1/14.jpg",

            "cate_1/01.jpg",
            "cate_1/07.jpg",
            "cate_1/20.jpg",
            "cate_1/09.jpg",
            "cate_1/13.jpg",
            "cate_1/21.jpg",
            "cate_1/02.jpg",
            "cate_1/16.jpg",
            "cate_1/08.jpg",
            "cate_1/17.jpg",
            "cate_1/18.jpg",
            "cate_1/12.jpg",
            "cate_1/22.jpg",
            "cate_1/06.jpg",




    };

    /**
     * Another ordering that starts with 22.jpg, where index 21 is 03.jpg.
     */
    public final static String[] cat_4  = {


            "cate_1/22.jpg",
            "cate_1/04.jpg",
            "cate_1/17.jpg",
            "cate_1/05.jpg",
            "cate_1/10.jpg",
            "cate_1/06.jpg",
            "cate_1/20.jpg",
            "cate_1/01.jpg",
            "cate_1/08.jpg",
            "cate_1/12.jpg",
            "cate_1/07.jpg",
            "cate_1/14.jpg",
            "cate_1/09.jpg",
            "cate_1/19.jpg",
            "cate_1/21.jpg",
            "cate_1/15.jpg",
            "cate_1/02.jpg",
            "cate_1/11.jpg",
            "cate_1/16.jpg",
            "cate_1/18.jpg",
            "cate_1/13.jpg",
            "cate_1/03.jpg",




    };


}
