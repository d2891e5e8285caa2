package braritix.com.uniquemcqsapp;

/**
 * One row of the home list: a logo, a subject name and its MCQ count as display text.
 */
public class Subject {
    private int imageId;
    private String name;
    /**
     * Kept as display text, so no arithmetic is done on it and it is shown exactly as the caller
     * passed it.
     */
    private String mcqCount;

    public Subject(int imageId, String name, String mcqCount) {
        this.imageId = imageId;
        this.name = name;
        this.mcqCount = mcqCount;
    }

    public int getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public String getMcqCount() {
        return mcqCount;
    }
}
