/*
 * Immutable checkpoint of a file extraction, holding its status, file path, byte offset, bytes
 * still to go and previous chunk number. Equality, hashing and the text form all read the same
 * five fields. Checkpoints built from equal values therefore compare and hash alike.
 */
package app.oblanex;

public final class SliceCheckpointImpl extends SliceCheckpoint {
    public final int fileExtractionStatus;
    public final int previousChunk;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;

    public SliceCheckpointImpl(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final int getFileExtractionStatus() {
        return this.fileExtractionStatus;
    }

    @Override
    public final int getPreviousChunk() {
        return this.previousChunk;
    }

    @Override
    public final long getFileOffset() {
        return this.fileOffset;
    }

    @Override
    public final long getRemainingBytes() {
        return this.remainingBytes;
    }

    @Override
    public final String getFilePath() {
        return this.filePath;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the SliceCheckpoint getters, so any implementation holding the same
        // five values is equal; a null path matches only null.
        if (obj instanceof SliceCheckpoint) {
            SliceCheckpoint sliceCheckpoint = (SliceCheckpoint) obj;
            String filePath = this.filePath;
            return this.fileExtractionStatus == sliceCheckpoint.getFileExtractionStatus() && (filePath != null ? filePath.equals(sliceCheckpoint.getFilePath()) : sliceCheckpoint.getFilePath() == null) && this.fileOffset == sliceCheckpoint.getFileOffset() && this.remainingBytes == sliceCheckpoint.getRemainingBytes() && this.previousChunk == sliceCheckpoint.getPreviousChunk();
        }
        return false;
    }

    public final int hashCode() {
        int statusHash = (this.fileExtractionStatus ^ 1000003) * 1000003;
        String filePath = this.filePath;
        int filePathHash = filePath == null ? 0 : filePath.hashCode();
        long fileOffset = this.fileOffset;
        long remainingBytes = this.remainingBytes;
        // Each field is mixed in order with the multiplier 1000003. Longs fold their high half
        // into the low one, so an offset of 4294967297 (2^32 + 1) contributes 1 ^ 1 = 0.
        return ((((((statusHash ^ filePathHash) * 1000003) ^ ((int) (fileOffset ^ (fileOffset >>> 32)))) * 1000003) ^ ((int) (remainingBytes ^ (remainingBytes >>> 32)))) * 1000003) ^ this.previousChunk;
    }

    public final String toString() {
        int fileExtractionStatus = this.fileExtractionStatus;
        String filePath = this.filePath;
        long fileOffset = this.fileOffset;
        long remainingBytes = this.remainingBytes;
        int previousChunk = this.previousChunk;
        // Capacity 157 is 95 fixed characters, plus up to 11 digits for each of the two ints and
        // 20 for each of the two longs. The path text, or "null", is added on top.
        StringBuilder sb = new StringBuilder(String.valueOf(filePath).length() + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(fileExtractionStatus);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", fileOffset=");
        sb.append(fileOffset);
        sb.append(", remainingBytes=");
        sb.append(remainingBytes);
        sb.append(", previousChunk=");
        sb.append(previousChunk);
        sb.append("}");
        return sb.toString();
    }
}
